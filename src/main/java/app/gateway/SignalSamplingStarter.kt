package app.gateway

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Starts the signal history sampler on the service's scope: every minute the Iridium 9603 signal,
 * the BLE node's RSSI and the cellular signal go to signal_history (24 h kept). Runs until the
 * scope is cancelled.
 */
fun launchSignalSampling(service: GatewayService): Job =
    service.scope.launch { service.signalSamplingLoop() }
