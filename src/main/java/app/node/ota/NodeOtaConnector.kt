package app.node.ota

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import app.ble.ConnectOutcome
import app.ble.ConnectionState
import app.ble.DescriptorWritten
import app.ble.DeviceScanCallback
import app.ble.EraseFailed
import app.ble.EraseResult
import app.ble.EraseStage
import app.ble.FirmwareUpdater
import app.ble.GattCompat
import app.ble.GattResult
import app.ble.ImageData
import app.ble.Mtu
import app.ble.ServicesResult
import app.ble.Timeouts
import app.ble.WriteResult
import app.ble.resultPollLoop
import app.mesh.rns.OutputHandler
import app.rnode.BleGattCallback
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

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

    /** The updater's answer lines; only strings are ever sent into [sink]. */
    @Suppress("UNCHECKED_CAST")
    val lines: Channel<String> get() = sink as Channel<String>

    /** The negotiated ATT MTU; 23 (the default) until the updater accepts a larger one. */
    var mtu: Int = 23

    /**
     * One firmware update: finds the node's updater near [address], connects, turns on its
     * answers and streams [image] (FirmwareUpdater.transferFirmware). [listener] gets the progress
     * (ConnectOutcome.connected while connecting, then what transferFirmware reports). A failure
     * carries the last stage the update reached, so the caller knows whether the node may have
     * erased its firmware.
     */
    suspend fun runUpdate(address: String, image: ImageData, listener: (Any?) -> Unit): EraseResult {
        // transferFirmware reports each stage it reaches into this cell (OutputHandler mode 2).
        val stage = M2.v_2()
        stage.c = EraseStage.NotCommanded
        fun failure(reason: String) = EraseFailed(reason, stage.c as EraseStage)
        try {
            listener(ConnectOutcome.connected)
            val device = scanForLoader(address, SCAN_TIMEOUT_MS)
                ?: return failure("The node's updater was not found nearby.")
            val gatt = connectAndPrepare(device)
                ?: return failure("Could not connect to the node's updater.")
            try {
                val service = gatt.getService(SERVICE_UUID)
                val rx = service?.getCharacteristic(RX_UUID)
                val tx = service?.getCharacteristic(TX_UUID)
                if (rx == null || tx == null) {
                    return failure("The node's updater does not offer its update service.")
                }
                if (!enableAnswers(gatt, tx)) {
                    return failure("The node's updater did not turn on its answers.")
                }
                val digest = image.hash.joinToString("") { "%02x".format(it.toInt() and 0xff) }
                // One write carries at most MTU - 3 bytes.
                val chunkSize = (mtu - 3).coerceAtLeast(20)
                return FirmwareUpdater.transferFirmware(
                    OtaLink(this, gatt, rx), image.bytes, digest, chunkSize, Timeouts(), listener, OutputHandler(stage, 2),
                )
            } finally {
                gatt.disconnect()
                gatt.close()
            }
        } catch (e: SecurityException) {
            // The Bluetooth permissions were withdrawn.
            return failure("Bluetooth permission is missing: ${e.message}")
        }
    }

    /**
     * Scans for the updater for up to [timeoutMs]: the device at [address] as soon as it
     * advertises the update service, else the first other device that advertised it, else null.
     */
    suspend fun scanForLoader(address: String, timeoutMs: Long): BluetoothDevice? {
        val adapter = bluetoothAdapter ?: return null
        val scanner = adapter.bluetoothLeScanner ?: return null
        // DeviceScanCallback compares upper-case addresses.
        val wanted = address.uppercase(Locale.ROOT)
        if (!BluetoothAdapter.checkBluetoothAddress(wanted)) return null
        val matched = X2.o_2(true)
        val other = AtomicReference<BluetoothDevice?>(null)
        val callback = DeviceScanCallback(setOf(wanted), matched, other)
        val filters = listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid(SERVICE_UUID)).build())
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(filters, settings, callback)
        try {
            // The callback completes the job with the device once the address is seen.
            val seen = withTimeoutOrNull(timeoutMs) { (matched as Any as Job).join(); true }
            return if (seen == true) adapter.getRemoteDevice(wanted) else other.get()
        } finally {
            scanner.stopScan(callback)
        }
    }

    /**
     * Connects to [device], asks for a 517-byte MTU and discovers its services; the connected
     * GATT, or null after [CONNECT_ATTEMPTS] failed attempts (each failed one is closed).
     */
    suspend fun connectAndPrepare(device: BluetoothDevice): BluetoothGatt? {
        for (attempt in 1..CONNECT_ATTEMPTS) {
            // Events of an earlier attempt must not answer this one.
            while (helper.tryReceive().isSuccess) { }
            val gatt = device.connectGatt(context, false, params, BluetoothDevice.TRANSPORT_LE)
            if (gatt != null) {
                try {
                    val state = withTimeoutOrNull(CONNECT_TIMEOUT_MS) { awaitEvent { it is ConnectionState } } as ConnectionState?
                    if (state != null && state.connected && state.status == 0) {
                        mtu = 23
                        if (gatt.requestMtu(517)) {
                            val answer = withTimeoutOrNull(EVENT_TIMEOUT_MS) { awaitEvent { it is Mtu } } as Mtu?
                            if (answer != null && answer.status == 0) mtu = answer.mtu
                        }
                        if (gatt.discoverServices()) {
                            val found = withTimeoutOrNull(CONNECT_TIMEOUT_MS) { awaitEvent { it is ServicesResult } } as ServicesResult?
                            if (found != null && found.status == 0) return gatt
                        }
                    }
                } catch (e: CancellationException) {
                    gatt.disconnect()
                    gatt.close()
                    throw e
                }
                gatt.disconnect()
                gatt.close()
            }
            if (attempt < CONNECT_ATTEMPTS) delay(RETRY_DELAY_MS)
        }
        return null
    }

    /** Turns on notifications of [tx], where the updater's answer lines arrive. */
    private suspend fun enableAnswers(gatt: BluetoothGatt, tx: BluetoothGattCharacteristic): Boolean {
        if (!gatt.setCharacteristicNotification(tx, true)) return false
        val config = tx.getDescriptor(GattCompat.CLIENT_CONFIG_UUID) ?: return false
        if (!GattCompat.writeDescriptor(gatt, config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) return false
        val written = withTimeoutOrNull(EVENT_TIMEOUT_MS) { awaitEvent { it is DescriptorWritten } } as DescriptorWritten?
        return written != null && written.status == 0
    }

    /** The next event [wanted] accepts; null once the link is reported down. */
    private suspend fun awaitEvent(wanted: (GattResult) -> Boolean): GattResult? {
        while (true) {
            val event = helper.receive()
            if (wanted(event)) return event
            if (event is ConnectionState && !event.connected) return null
        }
    }

    companion object {
        /**
         * The updater's line service. The code names no UUIDs for it; it speaks text lines ("OTA
         * <size> <sha256>", answers ERASING/ACK/OK/ERR), so it is taken to be the Nordic UART
         * service the RNode link uses (RX written by the phone, TX notifying the phone).
         */
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
        @JvmField val RX_UUID: UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")
        @JvmField val TX_UUID: UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")

        private const val SCAN_TIMEOUT_MS = 20_000L
        private const val CONNECT_TIMEOUT_MS = 15_000L
        private const val EVENT_TIMEOUT_MS = 5_000L
        private const val RETRY_DELAY_MS = 1_000L
        private const val CONNECT_ATTEMPTS = 3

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
