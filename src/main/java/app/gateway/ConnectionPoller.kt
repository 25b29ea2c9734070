/*
 * Polls the hub every 15 minutes while the given state is Connected; lastState never changes
 * inside the loop, so the loop ends only when its coroutine is cancelled, which collectLatest in
 * watchHubState does on each new state.
 */
package app.gateway

import app.directory.HubTask
import kotlinx.coroutines.delay
import talrofen.hub.HubConnectionState
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.pollHubIfConnected(
    pollCycle: HubTask,
    lastState: HubConnectionState,
) {
    while (lastState == HubConnectionState.Connected) {
        pollCycle()
        delay(900_000L) // 15 min
    }
}
