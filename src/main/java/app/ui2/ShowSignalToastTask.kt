/*
 * Reads the signal level on the IO dispatcher and toasts it; with no destination the text reads
 * "Signal: null/5".
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showSignalToastTask(
    context: Context
) {
    val level = withContext(Dispatchers.IO) {
        readSignalLevelTask()
    }

    Toast.makeText(
        context,
        "Signal: $level/5",
        Toast.LENGTH_SHORT
    ).show()
}
