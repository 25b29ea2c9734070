package app.ble

import app.common.StartScanCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the owner's outgoing packets for as long as it runs.
 */
class StartUpdateCoroutine(
  val owner: BleNodeManager
) : suspend (CoroutineScope) -> Nothing {

  /**
   * Declared Nothing: this returns only through cancellation or an exception from collecting.
   */
  override suspend fun invoke(scope: CoroutineScope): Nothing {
    (owner.outgoingPackets as kotlinx.coroutines.flow.SharedFlow<Any?>).collect(StartScanCollector(owner, 5))
  }
}
