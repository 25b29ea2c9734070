package app.node.ota

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import app.ble.GattCompat
import app.ble.GattResult
import app.ble.WriteResult
import app.ble.resultPollLoop
import app.rnode.BleGattCallback
import kotlinx.coroutines.channels.Channel

/**
 * The link to the node's firmware updater (BleGattCallback variant 2). The callback puts every GATT
 * event into [helper] and the updater's text answers, one line at a time, into [sink] (also read as
 * [lines]); "\u0000link lost" there means the link dropped.
 */
class NodeOtaConnector {
    lateinit var context: Context
    var bluetoothAdapter: BluetoothAdapter? = null
    lateinit var helper: Channel<GattResult>
    lateinit var sink: Channel<Any?>
    /** The bytes of the answer line not yet ended by '\n'. */
    var state: StringBuilder = StringBuilder()
    /** The GATT callback of this link. */
    lateinit var params: BleGattCallback

    val lines: Channel<Any?> get() = sink

    companion object {
        /** Adds notified bytes to the pending line and hands on every complete line, '\r' dropped. */
        @JvmStatic
        fun feedLines(connector: NodeOtaConnector, value: ByteArray) {
            val pending = connector.state
            synchronized(pending) {
                for (b in value) {
                    val c = (b.toInt() and 0xff).toChar()
                    when (c) {
                        '\n' -> {
                            connector.sink.trySend(pending.toString())
                            pending.setLength(0)
                        }
                        '\r' -> {}
                        else -> pending.append(c)
                    }
                }
            }
        }

        /**
         * Writes [data] with [writeType] and waits for the write's answer; true when Android took
         * the write and it came back with status 0 (false too when the link dropped).
         */
        @JvmStatic
        suspend fun pollUntilWritten(
            connector: NodeOtaConnector,
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            data: ByteArray?,
            writeType: Int,
        ): Boolean {
            if (gatt == null || characteristic == null || data == null) return false
            if (!GattCompat.writeCharacteristic(gatt, characteristic, data, writeType)) return false
            val result = resultPollLoop(connector) as WriteResult? ?: return false
            return result.status == 0
        }
    }
}
