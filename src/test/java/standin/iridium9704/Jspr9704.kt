// Stand-in for an Iridium 9704 modem (a RockBLOCK 9704) speaking JSPR, used by tests. It is not part
// of the app: it sits on the far side of the RFCOMM socket Robolectric hands the app when it dials
// the modem's address (at), or behind the node's pipe (standin.iridium9603.NodeModemPipe), and
// answers the lines the app's driver (ModemLink) writes, "METHOD target {json}\r", with "CODE target
// {json}\r" (299 for what the modem says unasked): apiVersion, simConfig, hwInfo, firmware,
// operationalState (active: it reports the constellation), signal, and messageOriginate: it accepts
// the message, asks for it in segments (messageOriginateSegment), puts it together, hands it to the
// Iridium gateway (kept in sentToGateway) and reports messageOriginateStatus mo_ack_received; a
// message from the gateway (deliver) comes to the phone as messageTerminate, its segment and status. While
// not answering (still starting up) it takes the lines and says nothing.
package standin.iridium9704

import android.bluetooth.BluetoothAdapter
import app.transport.SppSocketTransport
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import standin.iridium9603.NodeModemPipe

class Jspr9704(val imei: String, private val bars: Int) : NodeModemPipe.Modem {
    val sentToGateway: MutableList<ByteArray> = CopyOnWriteArrayList()
    /** False while the modem is still starting up: it takes the phone's lines and answers none. */
    @Volatile var answering = true
    private var toPhone = Consumer<ByteArray> { }
    private val line = StringBuilder()
    private var apiVersion = JSONObject("""{"major":1,"minor":6,"patch":1}""")
    private var active = false
    private var nextMessageId = 1
    /** The message being originated (-1: none), its topic, length and the bytes taken so far. */
    private var moId = -1
    private var moTopic = 0
    private var moLength = 0
    private val moBytes = ByteArrayOutputStream()
    @Volatile private var stopped = false

    fun stop() {
        stopped = true
    }

    @Synchronized
    override fun connect(toPhone: Consumer<ByteArray>) {
        this.toPhone = toPhone
    }

    override fun fromPhone(data: ByteArray) = data.forEach { take(it.toInt() and 0xff) }

    override fun flags() = 0x10

    private fun run(fromPhone: InputStream) {
        while (!stopped) {
            val c = try {
                fromPhone.read()
            } catch (e: IOException) {
                // Robolectric's pipe reports a writer thread that went away; the phone may write again.
                Thread.sleep(50)
                continue
            }
            if (c < 0) return
            take(c)
        }
    }

    @Synchronized
    private fun take(c: Int) {
        if (c == '\r'.code || c == '\n'.code) {
            if (line.isNotEmpty() && answering) answer(line.toString())
            line.setLength(0)
        } else {
            line.append(c.toChar())
        }
    }

    private fun answer(line: String) {
        val parts = line.split(' ', limit = 3)
        val target = parts.getOrNull(1) ?: return
        val body = JSONObject(parts.getOrNull(2) ?: "{}")
        when ("${parts[0]} $target") {
            "GET apiVersion" -> send(200, target, JSONObject().put("active_version", apiVersion))
            "PUT apiVersion" -> {
                apiVersion = body.getJSONObject("active_version")
                send(200, target, JSONObject().put("active_version", apiVersion))
            }
            "PUT simConfig" -> send(200, target, JSONObject().put("interface", body.optString("interface", "internal")))
            "GET hwInfo" -> send(200, target, JSONObject().put("hw_version", "1.0").put("serial_number", "S" + imei.takeLast(6))
                .put("imei", imei).put("board_temp", 24))
            "GET firmware" -> send(200, target, JSONObject().put("version", JSONObject("""{"major":1,"minor":2,"patch":0}""")))
            "PUT operationalState" -> {
                active = body.optString("state") == "active"
                send(200, target, JSONObject().put("state", if (active) "active" else "inactive"))
                if (active) send(299, "constellationState", JSONObject().put("constellation_visible", bars > 0).put("signal_bars", bars))
            }
            "GET signal" -> send(200, target, JSONObject().put("signal", if (active) bars else 0))
            "PUT messageOriginate" -> originate(body)
            "PUT messageOriginateSegment" -> segment(body)
            else -> send(400, target, JSONObject().put("error", "unsupported: $line"))
        }
    }

    private fun originate(body: JSONObject) {
        val length = body.getInt("message_length")
        val reply = JSONObject().put("topic_id", body.getInt("topic_id")).put("message_length", length)
            .put("request_reference", body.getInt("request_reference"))
        val refusal = when {
            !active -> "radio_inactive"
            moId >= 0 -> "message_in_progress"
            length < 1 || length > 100_000 -> "invalid_length"
            else -> null
        }
        if (refusal != null) return send(200, "messageOriginate", reply.put("message_response", refusal))
        moId = nextMessageId++
        moTopic = body.getInt("topic_id")
        moLength = length
        moBytes.reset()
        send(200, "messageOriginate", reply.put("message_id", moId).put("message_response", "message_accepted"))
        askForSegment()
    }

    private fun segment(body: JSONObject) {
        if (body.getInt("message_id") != moId || body.getInt("segment_start") != moBytes.size()) {
            return send(400, "messageOriginateSegment", JSONObject().put("error", "unexpected segment"))
        }
        val data = Base64.getDecoder().decode(body.getString("data"))
        moBytes.write(data)
        send(200, "messageOriginateSegment", JSONObject().put("message_id", moId).put("segment_length", data.size)
            .put("segment_start", body.getInt("segment_start")).put("status", "segment_accepted"))
        if (moBytes.size() < moLength) return askForSegment()
        // The whole message is here: the satellite takes it to the gateway, which acknowledges it.
        sentToGateway.add(moBytes.toByteArray().copyOf(moLength))
        send(299, "messageOriginateStatus", JSONObject().put("topic_id", moTopic).put("message_id", moId)
            .put("final_mo_status", "mo_ack_received"))
        moId = -1
    }

    private fun askForSegment() = send(299, "messageOriginateSegment", JSONObject().put("topic_id", moTopic)
        .put("message_id", moId).put("segment_length", minOf(SEGMENT, moLength - moBytes.size())).put("segment_start", moBytes.size()))

    /** A message from the Iridium gateway for this modem: announced, handed in one segment, completed. */
    fun deliver(message: ByteArray) {
        val id = JSONObject().put("topic_id", 244).put("message_id", 1000 + nextMessageId++)
        send(299, "messageTerminate", JSONObject(id.toString()).put("message_length", message.size))
        send(299, "messageTerminateSegment", JSONObject(id.toString()).put("segment_start", 0)
            .put("segment_length", message.size).put("data", Base64.getEncoder().encodeToString(message)))
        send(299, "messageTerminateStatus", JSONObject(id.toString()).put("final_mt_status", "complete"))
    }

    @Synchronized
    private fun send(code: Int, target: String, body: JSONObject) = toPhone.accept("$code $target $body\r".toByteArray())

    companion object {
        /** The most the modem asks for in one segment. */
        const val SEGMENT = 256

        /** Puts a modem behind the SPP socket the app gets when it dials [address]; it answers on its own thread. */
        @JvmStatic
        fun at(adapter: BluetoothAdapter, address: String, imei: String, bars: Int): Jspr9704 =
            Jspr9704(imei, bars).also { modem ->
                val socket = shadowOf(adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SppSocketTransport.SPP_UUID))
                modem.connect { bytes ->
                    try {
                        socket.inputStreamFeeder.apply { write(bytes); flush() }
                    } catch (e: IOException) {
                        modem.stopped = true
                    }
                }
                Thread({ modem.run(socket.outputStreamSink) }, "jspr9704-standin").apply { isDaemon = true }.start()
            }
    }
}
