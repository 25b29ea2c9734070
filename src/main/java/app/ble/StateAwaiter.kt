package app.ble

import kotlinx.coroutines.flow.first

/** Resolves once the session's state no longer holds a pending key. */
internal class StateAwaiter(private val session: ClientSession) {
    /**
     * Also resolves when the state is null; returns at once if the current state already matches.
     */
    suspend fun run() = session.state.first { it == null || it.pendingKey() == null }
}
