/*
 * Restarts the hub polling loop on each reporter state; collectLatest cancels the previous loop,
 * so polling continues only while the latest state is Connected.
 */
package app.gateway

import app.directory.HubTask
import kotlinx.coroutines.flow.collectLatest
import net.talrofen.android.hub.HubReporter
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.watchHubState(reporter: HubReporter, pollCycle: HubTask) {
    reporter.state.collectLatest { pollHubIfConnected(pollCycle, it) }
}
