/*
 * Reads iridium and gss signal rows at or after a window start from the database and publishes
 * them into two Compose states: iridium rows as SkySignal values, gss rows as SkySession flags.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.ui.SkySession
import app.chat.ui.SkySignal
import kotlinx.coroutines.flow.first
import net.talrofen.android.data.AppDatabase

internal suspend fun loadSignals(
    appDb: AppDatabase,
    hoursOffset: MutableIntState,
    iridiumSignals: MutableState<List<SkySignal>>,
    sessions: MutableState<List<SkySession>>,
) {
    // start of the window: half of the selected hours back from now
    val from = System.currentTimeMillis() - hoursOffset.intValue * 3600_000L / 2
    // Calling first() takes one snapshot of each flow and does not keep observing it. Timestamps
    // are divided by 1000, from the same millisecond scale as from into seconds.
    iridiumSignals.value = appDb.signalDao().getSince("iridium", from).first()
        .map { SkySignal(it.value, it.timestamp / 1000) }
    // A gss value of 1 or more makes the session flag true. 0 or less makes it false.
    sessions.value = appDb.signalDao().getSince("gss", from).first()
        .map { SkySession(it.timestamp / 1000, it.value >= 1) }
}
