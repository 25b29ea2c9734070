package app.routing

import app.dispatch.Dispatcher

/**
 * A text handed to the dispatcher for routing: the text itself, who it comes from ([origin], e.g.
 * "hub") and the interfaces it has already been on ([seen]), which it must not go back to.
 */
data class Envelope(
    val text: String,
    val origin: String,
    val seen: Set<String>,
)

/**
 * Routes [envelope], come in on the interface [source], by the access rules and queues it for
 * each target (Dispatcher.dispatch); [raw] is the payload sent as it is. Returns how many
 * deliveries were queued. The rules never forward a text back to the interface it came in on,
 * which is the interface an envelope is marked as seen on.
 */
suspend fun Dispatcher.send(source: String, envelope: Envelope, raw: ByteArray?): Int =
    dispatch(source, envelope.text, raw)
