package app.ble

import app.node.ota.NodeOtaConnector
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the next [Mtu] event from [device]; `null` once the
 * link is reported down.
 */
class AwaitDeviceRecovery(
  val device: NodeOtaConnector
) : suspend (CoroutineScope) -> GattResult? {

  /**
   * Events of other types are taken from the shared sink and dropped, so no other waiter sees
   * them.
   */
  override suspend fun invoke(scope: CoroutineScope): GattResult? {
    while (true) {
      val option = device.sink.receive()
      when {
        option is Mtu -> return option
        option is ConnectionState && option.connected.not() -> return null
      }
    }
  }
}
