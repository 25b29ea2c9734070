/*
 * Serves as one flow collector whose branch is picked by kind: one branch starts a channel for a
 * view, two turn byte frames into packets for the Iridium and mesh BLE transports, others forward
 * to a send channel, keep the first value and abort, hand frames to the BLE node manager, or set a
 * progress value. subtag is cast to whatever the chosen kind expects, so a mismatched pair fails
 * with ClassCastException on the first emit. The two transport branches guard their shared maps
 * with synchronized blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.talrofen.util

import android.os.Build
import android.util.Log
import android.view.View
import app.ble.BleNodeManager
import app.directory.ByteUtils
import app.directory.Hashes
import app.directory.MagicPrefix
import app.directory.StaleEntryFilter
import app.kit.ViewHolder
import app.mesh.rns.Iridium9704Transport
import app.mesh.rns.MeshFragmenter
import app.mesh.rns.ReassemblySession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

/**
 * kind and subtag are fixed at construction, and every emit goes through the same branch.
 */
@Suppress("UNCHECKED_CAST")
class RnsPacketSink(
    val subtag: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = subtag as SendFrameTask
                // The emitted value is ignored, and below SDK 34 each emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Channel.startForView(state._second, state.first as View)
                }
            }
            1 -> {
                val frame = value as ByteArray
                // Frames that unwrap to null are dropped without logging.
                val packet = MagicPrefix.unwrap(frame)
                if (packet != null) {
                    val cache = (subtag as Iridium9704Transport).sendStats
                    val now = System.currentTimeMillis()
                    // Remembers recent frames by hash; stale entries are pruned first
                    val isNew = synchronized(cache) {
                        // The key is the hex SHA-256 of the whole wrapped frame, not of the
                        // unwrapped packet.
                        val key = ByteUtils.toHex(Hashes.sha256(frame))
                        // Pruning runs before the lookup, so a repeat whose entry has gone stale
                        // counts as new again.
                        cache.get.entries.removeAll(StaleEntryFilter(cache, 0, now))
                        if (!cache.get.containsKey(key)) {
                            // At 256 entries the first key in the map's iteration order is evicted
                            // to make room.
                            if (cache.get.size >= 256) {
                                cache.get.remove(cache.get.keys.first())
                            }
                            cache.get[key] = now
                            true
                        } else {
                            false
                        }
                    }
                    if (!isNew) {
                        Log.d("RnsIridium9704", "repeated IMT frame dropped")
                        return
                    }
                    Log.i("RnsIridium9704", "RNS packet received over IMT: " + packet.size + " B")
                    // subtag was cast to the transport above, so the smart cast lets it be used
                    // directly here.
                    val transport = subtag
                    // With no listener set, the packet is dropped after the log line.
                    transport.listener?.receive(transport.getName2(), packet)
                }
            }
            2 -> {
                val frame = value as ByteArray
                val fragmenter = subtag as MeshFragmenter
                // Both field 2 of the frame and field 4 inside it must be present, or the frame is
                // ignored.
                val outer = MeshFragmenter.field(2, frame)
                var payload: ByteArray? = null
                if (outer != null) {
                    val inner = MeshFragmenter.field(4, outer)
                    if (inner != null) {
                        // Looks for varint field 1 holding the port number
                        var pos = 0
                        var port: Long? = null
                        while (pos < inner.size) {
                            // readVarint gives the value and its byte length as a pair, so next
                            // points just past the tag.
                            val tag = MeshFragmenter.readVarint(pos, inner)
                            val key = tag.first.toLong()
                            val next = tag.second.toInt() + pos
                            // The low three bits of the key are the wire type and the rest is the
                            // field number, e.g. key 8 gives field 1 with wire type 0.
                            val wireType = (7L and key).toInt()
                            if ((key shr 3).toInt() == 1 && wireType == 0) {
                                port = MeshFragmenter.readVarint(next, inner).first.toLong()
                                break
                            }
                            // A null from skipField ends the scan without a port.
                            pos = MeshFragmenter.skipField(next, wireType, inner) ?: break
                        }
                        // Only port 256 yields a payload; any other port, or none, leaves payload
                        // null.
                        if (port != null && port.toInt() == 256) {
                            payload = MeshFragmenter.field(2, inner)
                        }
                    }
                }
                if (payload != null && payload.isNotEmpty()) {
                    val header = payload[0]
                    val headerBits = header.toInt() and 0xff
                    // Header 0 means an unfragmented packet follows the header byte, and at least
                    // one packet byte is required.
                    if (headerBits == 0) {
                        if (payload.size >= 2) {
                            fragmenter.deliver(payload.copyOfRange(1, payload.size))
                        }
                    } else if ((header.toInt() and 0xc0) == 64) {
                        if (payload.size >= 3) {
                            // Fragment header: index in bits 1..5, bit 0 set while more fragments follow
                            val index = headerBits shr 1 and 0x1f
                            val hasMore = (header.toInt() and 1) == 1
                            // The packet id is big-endian in bytes 1 and 2, e.g. 0x01 then 0x02
                            // gives 258.
                            val packetId = (payload[2].toInt() and 0xff) or ((payload[1].toInt() and 0xff) shl 8)
                            val chunk = payload.copyOfRange(3, payload.size)
                            synchronized(fragmenter.lock) {
                                val now = System.currentTimeMillis()
                                val iterator = fragmenter.sessions.entries.iterator()
                                while (iterator.hasNext()) {
                                    val entry = iterator.next()
                                    // Every fragment first drops sessions older than 30 seconds,
                                    // so an unfinished packet is abandoned after that.
                                    if (now - entry.value.createdAt > 30000L) {
                                        iterator.remove()
                                    }
                                }
                                val session = fragmenter.sessions.getOrPut(packetId) {
                                    // At 64 sessions the first key in iteration order is evicted
                                    // before a new session is made.
                                    if (fragmenter.sessions.size >= 64) {
                                        fragmenter.sessions.remove(fragmenter.sessions.keys.first())
                                    }
                                    // 32 slots cover every value of the 5-bit index.
                                    ReassemblySession(arrayOfNulls<ByteArray>(32))
                                }
                                // A fragment already held is ignored and does not raise
                                // receivedCount.
                                if (session.fragments[index] == null) {
                                    session.fragments[index] = chunk
                                    session.receivedCount++
                                    if (!hasMore) {
                                        // Once the last fragment has arrived, completeness is
                                        // checked on each new fragment, so fragments arriving
                                        // after it still finish the packet.
                                        session.completed = true
                                        session.lastIndex = index
                                    }
                                    if (session.completed) {
                                        val count = session.lastIndex + 1
                                        var complete = true
                                        // All slots from 0 through lastIndex must be filled before
                                        // assembly.
                                        for (i in 0 until count) {
                                            if (session.fragments[i] == null) {
                                                complete = false
                                                break
                                            }
                                        }
                                        if (complete) {
                                            // Fragments are joined in index order, e.g. sizes 10
                                            // and 4 give 14 bytes.
                                            val total = (0 until count).sumOf { session.fragments[it]!!.size }
                                            val assembled = ByteArray(total)
                                            var offset = 0
                                            for (i in 0 until count) {
                                                val part = session.fragments[i]!!
                                                System.arraycopy(part, 0, assembled, offset, part.size)
                                                offset += part.size
                                            }
                                            // The session is removed before delivery, so a late
                                            // duplicate fragment opens a fresh session.
                                            fragmenter.sessions.remove(packetId)
                                            Log.d(
                                                "RnsMeshBleIface",
                                                "Reassembled RNS packet: " + total + "B from " + count + " fragments"
                                            )
                                            // deliver runs while fragmenter.lock is still held.
                                            fragmenter.deliver(assembled)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other nonzero header, such as 0x80, is logged and the payload
                        // dropped.
                        Log.d("RnsMeshBleIface", "Unknown RNS encapsulation header: 0x" + headerBits.toString(16))
                    }
                }
            }
            3 -> {
                (subtag as SendChannel<Any?>).send(value ?: NULL)
            }
            // The value is stored, then AbortFlowException carrying this collector stops
            // collection after the first element.
            4 -> {
                (subtag as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            5 -> {
                val shortName = value as ByteArray
                // Catching here lets the flow go on collecting after a frame fails.
                try {
                    BleNodeManager.onFromRadio(subtag as BleNodeManager, shortName)
                } catch (e: Exception) {
                    // errors while handling a frame are ignored
                }
            }
            else -> {
                // Any Number is accepted and converted to Float.
                val progressFlow = (value as Number).toFloat()
                (subtag as ViewHolder).progress.setValue(progressFlow)
            }
        }
    }
}
