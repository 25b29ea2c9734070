/*
 * Routes one inbound MQTT message by its topic. The topic is tested in order and the first match
 * wins; unmatched topics are ignored. The matches are a selrelix hand-off, route-hint logging,
 * storing and redispatching hub text on "mqtt_0", relaying an SMS, and storing a CoT summary with
 * its position. All exceptions end in a logged warning, so the caller never sees a failure.
 */
package app.gateway

import android.util.Log
import app.cot.CotEmitter
import app.sms.SmsSender
import app.gateway.GatewayMessage as DispatchEnvelope
import net.talrofen.android.data.Message
import net.talrofen.android.data.NodePosition
import net.talrofen.android.service.GatewayService
import org.json.JSONObject

class MqttInboundHandler(
    private val topic: String,
    private val payload: String,
    private val service: GatewayService,
) : L2.e_2 {
    /** The launch-block form DeliveryCallbackDispatcher (kind 2) builds; the completion is always null. */
    constructor(completion: Any?, topic: String, payload: String, service: GatewayService) : this(topic, payload, service)

    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { handle() }

    suspend fun handle() {
        try {
            // This is a substring match, so any topic containing "/selrelix/rx" is taken here
            // before the exact routes topic is tested.
            if (topic.contains("/selrelix/rx")) {
                val selrelix = GatewayService.selrelixInterface
                if (selrelix != null) {
                    selrelix.handleMessage(topic, payload)
                }
            } else if (topic == "talrofen/selrelix/routes") {
                try {
                    // A malformed JSON body is caught by the inner handler, so it logs as a
                    // route-hint failure rather than a general error.
                    val array = JSONObject(payload).optJSONArray("routes")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val jsonObject = array.getJSONObject(i)
                            // Missing fields default to an empty hash, hops 1 and cost 0.
                            val destHash = jsonObject.optString("dest_hash", "")
                            val hops = jsonObject.optInt("hops", 1)
                            val cost = jsonObject.optInt("cost", 0)
                            // Hints are only logged. Entries whose dest_hash is not exactly 32
                            // characters are skipped without a log line.
                            if (destHash.length == 32) {
                                Log.d("TalroFen", "Route hint: " + destHash + " via MQTT (hops=" + hops + ", cost=" + cost + ")")
                            }
                        }
                        // The count includes entries skipped by the length check.
                        Log.i("TalroFen", "Received " + array.length() + " route hints from Hub")
                    }
                } catch (e2: Exception) {
                    Log.w("TalroFen", "Route hints parse failed: " + e2.message)
                }
            } else if (topic.endsWith("/mt/send")) {
                // Invalid JSON throws to the outer catch, and a missing or blank text drops the
                // message.
                val text = JSONObject(payload).optString("text", "")
                if (!text.isBlank()) {
                    val db = service.db
                    // The row is written before dispatch, so it is stored even when there is no
                    // dispatcher.
                    db.messageDao().insert(Message(System.currentTimeMillis(), "mqtt", "rx", "hub", null, text, null, false, false, null, 1953))
                    val envelope = DispatchEnvelope(text, "hub", listOf("mqtt_0"), 36)
                    val dispatcher = service.dispatcher
                    if (dispatcher != null) {
                        val bytes = text.toByteArray(Charsets.UTF_8)
                        dispatcher.dispatch("mqtt_0", envelope, bytes)
                    }
                }
            } else if (topic.endsWith("/sms/outbound")) {
                val jsonObject = JSONObject(payload)
                val to = jsonObject.optString("to", "")
                val text = jsonObject.optString("text", "")
                // Both the recipient and the text must be non-blank.
                if (!to.isBlank() && !text.isBlank()) {
                    // The SMS is sent before the row is written, so if sending throws, nothing is
                    // recorded.
                    SmsSender.send(service, to, text)
                    val db = service.db
                    db.messageDao().insert(Message(System.currentTimeMillis(), "sms", "tx", to, null, text, null, false, false, null, 1953))
                    // Only the text length is logged, never the number or the content.
                    Log.i("TalroFen", "SMS sent via Hub relay: len=" + text.length)
                }
            } else if (topic.endsWith("/tak/cot/in")) {
                val cotEmitter = GatewayService.cotEmitter
                // Parsing runs only when an emitter exists. Without one, the summary is the first
                // 500 characters of the raw payload and the callsign is "tak-server".
                val event2 = if (cotEmitter != null) CotEmitter.parse(payload) else null
                val summary = if (event2 != null && cotEmitter != null) {
                    CotEmitter.summarize(event2)
                } else {
                    payload.take(500)
                }
                // A parsed event with no contact callsign also falls back to "tak-server".
                val callsign = event2?.detail?.contact?.callsign ?: "tak-server"
                val db = service.db
                db.messageDao().insert(Message(System.currentTimeMillis(), "tak", "rx", callsign, null, summary, null, false, false, null, 1953))
                if (event2 != null) {
                    val point = event2.point
                    // A point with latitude or longitude exactly 0.0 is not stored. For the node
                    // id, a hash of -1 masks to 4294967295. toInt truncates the altitude, so 12.9
                    // becomes 12.
                    if (point.lat != 0.0 && point.lon != 0.0) {
                        // Node id is the callsign's hash taken as an unsigned 32-bit value
                        db.nodePositionDao().insert(NodePosition((callsign.hashCode().toLong() and 4294967295L), callsign, point.lat, point.lon, point.hae.toInt()))
                    }
                }
            }
        } catch (e: Exception) {
            // Errors from the database, the SMS sender or the selrelix hand-off all end here.
            Log.w("TalroFen", "MQTT inbound handling error: " + e.message)
        }
    }
}
