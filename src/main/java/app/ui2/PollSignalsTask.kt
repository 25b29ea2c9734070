/*
 * Refreshes the signal states once a minute by rerunning loadSignals on the IO dispatcher. The
 * loop has no exit of its own; it stops only when the calling coroutine is cancelled.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.ui.SkySession
import app.chat.ui.SkySignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AppDatabase

private suspend fun pollSignals(
    appDb: AppDatabase,
    prefs: MutableIntState,
    iridiumSignals: MutableState<List<SkySignal>>,
    sessions: MutableState<List<SkySession>>,
) {
    while (true) {
        // The database reads run off the caller's thread.
        withContext(Dispatchers.IO) {
            loadSignals(appDb, prefs, iridiumSignals, sessions)
        }
        // loadSignals recomputes the window start on each pass, so the window slides forward with
        // the clock.
        delay(60_000)
    }
}
