package app.gateway

import app.dispatch.Dispatcher

/**
 * A message heard on one of the gateway's buses, as it goes to the dispatcher: its text, who sent
 * it (an APRS callsign, a Hub user...) and the interfaces it came in on (e.g. ["aprs_0"]).
 */
data class GatewayMessage(
    val text: String,
    val source: String,
    val interfaces: List<String>,
) {
    /**
     * The form MqttInboundHandler builds (`DispatchEnvelope(text, "hub", listOf("mqtt_0"), 36)`):
     * the last argument is a defaults mask for fields this class doesn't hold; all three of its
     * own fields are given, so the mask changes nothing.
     */
    constructor(text: String, source: String, interfaces: List<String>, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(text, source, interfaces)
}

/**
 * Routes [message], heard on [source], by the access rules: the dispatcher queues its text (and
 * [raw], the bytes as heard) for each target. Returns how many deliveries were queued.
 */
suspend fun Dispatcher.dispatch(source: String, message: GatewayMessage, raw: ByteArray?): Int =
    dispatch(source, message.text, raw)
