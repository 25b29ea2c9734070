/*
 * Builds the debug zip and offers it through the system share chooser, showing a toast when the
 * zip is null or no app can take it. Trigger is set back to false after either outcome, so the
 * caller can start the task again.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState

suspend fun shareDebugZipTask(
    context: Context,
    trigger: MutableState<Boolean>
) {
    val zip = createDebugZip(context)

    if (zip == null) {
        Toast.makeText(
            context,
            "The debug.zip could not be made.",
            Toast.LENGTH_LONG
        ).show()
    } else {
        val uri = toShareUri(context, zip)

        val share = Intent(
            Intent.ACTION_SEND
        ).apply {
            type = "application/zip"
            putExtra(
                Intent.EXTRA_STREAM,
                uri
            )
            putExtra(
                Intent.EXTRA_SUBJECT,
                "TalroFen Android 2.27.0 debug.zip"
            )
            // ClipData repeats the URI so the read grant below also reaches the app picked through
            // the chooser.
            clipData = ClipData.newRawUri(
                zip.name,
                uri
            )
            // Without this grant the receiving app could not read the content URI.
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        try {
            context.startActivity(
                Intent.createChooser(
                    share,
                    "Share debug.zip"
                )
            )
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "No app here can take the file.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    trigger.value = false
}
