/*
 * Runs ReadConversationKey on the IO dispatcher, then writes its string into the Compose state
 * once that work has returned.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchStringTask(
    context: Context,
    state: MutableState<String>
) {
    val result = withContext(Dispatchers.IO) {
        ReadConversationKey(
            context
        )()
    }

    state.value = result
}
