/*
 * Passes each state emission to a GatewayStateCollector holding this model and service.
 */
package app.gateway

import core.MeshSatViewModel
import net.talrofen.android.service.GatewayService

private suspend fun MeshSatViewModel.observeState(service: GatewayService) {
    state.collect(GatewayStateCollector(this, service))
}
