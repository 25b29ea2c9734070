package app.ble

import kotlinx.coroutines.CoroutineScope

/**
 * Reports [address] to the owner's error events as an invalid BLE address.
 */
class ReportInvalidAddress(
  val owner: BleNodeManager,
  val address: String
) : suspend (CoroutineScope) -> Unit {

  /**
   * The address goes into the message exactly as given; nothing here checks it.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    owner.errorEvents.emit("Invalid BLE address: $address")
  }
}
