package app.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.le.ScanResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The blocks BleNodeManager and BleGattCallback hand to launch(scope, block), each running one of
 * the manager's suspend functions (written beside them) in the launched coroutine. The trailing
 * constructor argument is the completion the Java callers pass (always null).
 */

// Runs body in the launched coroutine's continuation.
@Suppress("UNCHECKED_CAST")
private fun runIn(continuation: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

class WriteBytesEmitter(private val owner: BleNodeManager, private val data: ByteArray, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { writeBytesEmitter(owner, data) }
}

class NotifyBytesEmitter(private val owner: BleNodeManager, private val data: ByteArray, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { notifyBytesEmitter(owner, data) }
}

/** Reconnects to the node a second after the watchdog dropped a stuck link. */
class ReconnectAfterDelay(private val owner: BleNodeManager, private val address: String, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { reconnectAfterDelay(owner, address) }
}

/** Reconnects to connectedAddress a second after Bluetooth came back on (BluetoothStateReceiver). */
class DeferredReconnect(private val owner: BleNodeManager, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { deferredReconnect(owner) }
}

/** Stops a scan that found nothing in 10 s. */
class ScanTimeoutTask(private val owner: BleNodeManager, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { delayedCleanup(owner) }
}

class ScanUnavailableTask(private val owner: BleNodeManager, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { BluetoothUnavailableReporter(owner).report() }
}

class WriteFailureLogger(private val owner: BleNodeManager, private val status: Int, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { writeFailureLogger(owner, status) }
}

class DisconnectLogger(private val owner: BleNodeManager, private val status: Int, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { disconnectLogger(owner, status) }
}

class ServiceDiscoveryFailureLogger(private val owner: BleNodeManager, private val status: Int, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { serviceDiscoveryFailureLogger(owner, status) }
}

class ServiceNotFoundLogger(private val owner: BleNodeManager, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { serviceNotFoundLogger(owner) }
}

class CharacteristicsNotFoundLogger(private val owner: BleNodeManager, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { characteristicsNotFoundLogger(owner) }
}

class ServiceDiscoveryStarter(private val gatt: BluetoothGatt, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { serviceDiscoveryStarter(gatt) }
}

class WantConfigFailureTask(private val owner: BleNodeManager, private val cause: Exception, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { WantConfigFailureReporter(owner, cause).report() }
}

class ScanFailureLogger(private val owner: BleNodeManager, private val errorCode: Int, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { scanFailureLogger(owner, errorCode) }
}

class ScanResultEmitter(private val owner: BleNodeManager, private val result: ScanResult, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runIn(p2) { scanResultEmitter(owner, result) }
}
