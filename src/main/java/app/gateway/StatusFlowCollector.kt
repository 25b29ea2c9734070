/*
 * Feeds each modem link state to an InterfaceStatusCollector built with the tracker and 1.
 */
package app.gateway

import app.dispatch.InterfaceCallbacks as InterfaceTracker
import app.transport.spp.ModemLink

class StatusFlowCollector(
    private val modemLink: ModemLink,
    private val tracker: InterfaceTracker
) {

    suspend fun run(): Nothing {
        modemLink.state.collect(InterfaceStatusCollector(tracker, 1))
    }
}
