/*
 * Suspends on the connector's event sink, passing over other events, until a ConnectionState
 * arrives, then hands that event back as the result.
 */
package app.ble

import app.node.ota.NodeOtaConnector
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the next [ConnectionState] event from [device].
 */
class AwaitDeviceReady(
  val device: NodeOtaConnector
) : suspend (CoroutineScope) -> GattResult? {

  override suspend fun invoke(scope: CoroutineScope): GattResult? {
    while (true) {
      val option = device.sink.receive()
      when {
        // Any ConnectionState ends the wait, whether it reports the link up or down.
        option is ConnectionState -> return option
        option is ConnectionState && option.connected.not() -> return null
      }
    }
  }
}
