package app.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.util.Log
import app.rnode.ReadCharacteristicOp
import java.io.Closeable
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The node's Iridium pipe service, found beside the mesh service on the same GATT link. It carries
 * three characteristics:
 * - PIPE: bytes to and from the node's modem; the phone writes chunks of at most MTU-3 bytes and
 *   the node notifies what the modem sends back.
 * - STATS (read, notify): `[owner, flags, csq]`: owner is a [NodeOwner] ordinal, flags the eight
 *   [StatusFlags] bits (lowest first), csq the signal bars or 0xFF when unknown.
 * - CONTROL (write): `[code, on]`: code 0 asks for (on=1) or gives back (on=0) the modem, codes 1
 *   and 2 turn the status LED and the screen off (on=1) or on; code 8 hands over pass windows as
 *   `[8, n, n * (aos u32 LE, los u32 LE)]` (unix seconds).
 *
 * Every GATT operation goes through the link's [GattOpQueue]; the manager's callback routes the
 * values of these characteristics to [dispatchValue].
 */
class ClientSession(
    @JvmField val gatt: BluetoothGatt,
    @JvmField val queue: GattOpQueue,
    @JvmField val service: BluetoothGattService,
    /** Largest pipe chunk: the negotiated MTU minus 3. */
    private val chunkSize: L2.a,
) {
    @JvmField val pipe: BluetoothGattCharacteristic? = service.getCharacteristic(PIPE_UUID)
    @JvmField val stats: BluetoothGattCharacteristic? = service.getCharacteristic(STATS_UUID)
    @JvmField val control: BluetoothGattCharacteristic? = service.getCharacteristic(CONTROL_UUID)

    /** Read every so often to refresh [statusFlow]. */
    @JvmField val command: BluetoothGattCharacteristic? = stats

    /** The pipe needs all three characteristics. */
    @JvmField val ready: Boolean = pipe != null && stats != null && control != null

    /** The node's firmware drives a status LED and a screen the phone may switch. */
    @JvmField val hasLightSwitches: Boolean = control != null

    /** Who holds the modem; one flow under the names its readers use. */
    @JvmField val owner: MutableStateFlow<NodeOwner> = MutableStateFlow(NodeOwner.Unknown)
    @JvmField val nodeOwnerFlow: MutableStateFlow<NodeOwner> = owner
    @Suppress("UNCHECKED_CAST")
    @JvmField val stateHandle: flows.ServiceHandle<NodeOwner> = owner as flows.ServiceHandle<NodeOwner>

    /** The last STATS value, null until read. */
    @JvmField val statusFlow: MutableStateFlow<NodeStatus?> = MutableStateFlow(null)

    /** The node's full statistics (the support report's rows), null until the node sent them. */
    @JvmField val statsFlow: MutableStateFlow<NodeStats?> = MutableStateFlow(null)

    /** Pass windows (aos, los) the node has accepted, null before the first. */
    @JvmField @Volatile var sentPassWindows: List<Pair<Long, Long>>? = null

    /** False once the socket is closed (the link dropped). */
    @JvmField @Volatile var connected: Boolean = true

    /** Bytes from the node's modem, and the chunked writer towards it. */
    @JvmField val socket: PipeSocket = PipeSocket(
        RingBufferInputStream(),
        ChunkedPipeStream(chunkSize, PhoneModeCheck(this, 0), PayloadDecoder(this, 1)),
    )

    // Setup ops, queued at once: notifications of PIPE and STATS, then a first STATS read.
    private val setup: List<KeyedStore> = if (!ready) emptyList() else listOf(
        GattCompat.enqueueNotify(queue, gatt, pipe!!, true),
        GattCompat.enqueueNotify(queue, gatt, stats!!, true),
        queue.enqueue("r:" + stats.uuid, ReadCharacteristicOp(gatt, stats)),
    )

    inner class PipeSocket(
        @JvmField val input: RingBufferInputStream,
        @JvmField val output: ChunkedPipeStream,
    ) : Closeable {
        override fun close() {
            connected = false
            input.close()
        }
    }

    /** A notified or read value of one of the pipe service's characteristics. */
    fun dispatchValue(uuid: UUID, data: ByteArray) {
        when (uuid) {
            PIPE_UUID -> feed(data)
            STATS_UUID -> parseStats(data)?.let {
                statusFlow.value = it
                owner.value = it.owner
            }
            else -> {}
        }
    }

    // Appends to the ring buffer the modem driver reads; bytes that don't fit are dropped.
    private fun feed(data: ByteArray) {
        val ring = socket.input
        synchronized(ring.lock) {
            var dropped = 0
            for (b in data) {
                if (ring.count == ring.buffer.size) { dropped++; continue }
                ring.buffer[(ring.readPos + ring.count) % ring.buffer.size] = b
                ring.count++
            }
            if (dropped > 0) Log.w("MeshtasticBle", "Iridium pipe: $dropped bytes dropped, the reader is behind")
            (ring.lock as Object).notifyAll()
        }
    }

    /**
     * Writes one pipe chunk; with [await] it blocks until the node acknowledged it and answers
     * whether it did, without it answers whether the write was queued.
     */
    fun decode(bytes: ByteArray, await: Boolean): Boolean {
        val c = pipe ?: return false
        val op = queue.enqueue("w:" + c.uuid, CharacteristicOp(this, c, bytes, 0))
        if (!await) return !op.status.isCompleted || op.status.getCompleted() == 0
        return runBlocking { op.status.await() } == 0
    }

    /** Reads [c] (STATS when null) once; the GATT status, or -1 without a characteristic. */
    suspend fun readOnce(c: BluetoothGattCharacteristic?): Int {
        val target = c ?: stats ?: return -1
        return queue.enqueue("r:" + target.uuid, ReadCharacteristicOp(gatt, target)).status.await()
    }

    /** The largest pipe chunk the link takes now. */
    suspend fun requestMtu(): Int = (chunkSize.invoke() as Number).toInt()

    /** Waits for the setup ops; true when every one succeeded. */
    suspend fun discoverServices(): Boolean {
        if (!ready) return false
        var ok = true
        for (op in setup) if (op.status.await() != 0) ok = false
        return ok
    }

    /** Writes `[code, on]` to CONTROL; true once the node took it. */
    suspend fun changeState(code: Int, on: Boolean): Boolean {
        val c = control ?: return false
        return queue.enqueue("w:" + c.uuid, NotifyWrite(this, c, code, on)).status.await() == 0
    }

    /** Switches flag 1 (status LED off) or 2 (screen off). */
    suspend fun setFlag(flag: Int, on: Boolean): Boolean = changeState(flag, on)

    /** Asks the node for its modem and waits up to [timeoutMs] for the owner to become Phone. */
    suspend fun writeFrom(timeoutMs: Long): Boolean {
        if (owner.value == NodeOwner.Phone) return true
        if (!changeState(0, true)) return false
        return withTimeoutOrNull(timeoutMs) { owner.first { it == NodeOwner.Phone } } != null
    }

    suspend fun requestHandover(timeoutMs: Long): Boolean = writeFrom(timeoutMs)

    /** Waits for the pipe's setup (PIPE and STATS notifications, the first STATS read); false when one failed. */
    suspend fun prepare(): Boolean = discoverServices()

    /** Gives the modem back to the node (CONTROL `[0, 0]`) when the phone holds it. */
    suspend fun release() {
        if (owner.value == NodeOwner.Phone) changeState(0, false)
    }

    /** Hands the node its next pass windows (at most 8); true once the node took them. */
    suspend fun listItems(windows: List<Pair<Long, Long>>?): Boolean {
        val c = control ?: return false
        val list = (windows ?: emptyList()).take(8)
        val data = ByteArray(2 + 8 * list.size)
        data[0] = 8
        data[1] = list.size.toByte()
        list.forEachIndexed { i, (aos, los) ->
            putU32(data, 2 + 8 * i, aos)
            putU32(data, 6 + 8 * i, los)
        }
        return queue.enqueue("w:" + c.uuid, CharacteristicOp(this, c, data, 0)).status.await() == 0
    }

    suspend fun sendPassWindows(windows: List<Pair<Long, Long>>): Boolean = listItems(windows)

    companion object {
        @JvmField val IRIDIUM_SERVICE_UUID: UUID = UUID.fromString("7a1c0001-6e2b-4c0e-9a57-2f3d8b1c5e90")
        @JvmField val PIPE_UUID: UUID = UUID.fromString("7a1c0002-6e2b-4c0e-9a57-2f3d8b1c5e90")
        @JvmField val STATS_UUID: UUID = UUID.fromString("9c22cf07-2256-4fc2-b6ee-ab0ceb12198d")
        @JvmField val CONTROL_UUID: UUID = UUID.fromString("d6a8a903-6af1-4530-ab3d-49c39b636e04")

        /** The characteristics whose values go to the active session. */
        @JvmStatic
        fun isKnownDeviceUuid(uuid: UUID): Boolean = uuid == PIPE_UUID || uuid == STATS_UUID || uuid == CONTROL_UUID

        /** `[owner, flags, csq]`, null when too short. */
        @JvmStatic
        fun parseStats(data: ByteArray): NodeStatus? {
            if (data.size < 2) return null
            val owners = NodeOwner.values()
            val o = data[0].toInt() and 0xff
            val f = data[1].toInt() and 0xff
            val flags = StatusFlags(
                f and 0x01 != 0, f and 0x02 != 0, f and 0x04 != 0, f and 0x08 != 0,
                f and 0x10 != 0, f and 0x20 != 0, f and 0x40 != 0, f and 0x80 != 0,
            )
            val csq = if (data.size > 2 && data[2].toInt() and 0xff != 0xff) data[2].toInt() and 0xff else null
            return NodeStatus(if (o < owners.size) owners[o] else NodeOwner.Unknown, flags, csq)
        }

        private fun putU32(a: ByteArray, at: Int, v: Long) {
            for (k in 0 until 4) a[at + k] = (v shr (8 * k)).toByte()
        }
    }
}
