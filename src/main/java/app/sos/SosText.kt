package app.sos

import net.talrofen.android.data.MessageDeliveryEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The texts an SOS run sends. */
object SosText {
    /** "SOS: help needed. Position 47.12345,8.12345 (±12 m). Since 14:03 UTC." */
    @JvmStatic
    fun format(message: String, location: GpsFix?, startedAtMs: Long): String {
        val sb = StringBuilder("SOS: ").append(message.ifBlank { "help needed" }.trim())
        if (!sb.endsWith(".") && !sb.endsWith("!")) sb.append('.')
        if (location != null) {
            sb.append(String.format(Locale.US, " Position %.5f,%.5f", location.latitude, location.longitude))
            location.accuracyM?.let { sb.append(String.format(Locale.US, " (±%.0f m)", it)) }
            sb.append('.')
        } else {
            sb.append(" Position unknown.")
        }
        val time = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        sb.append(" Since ").append(time.format(Date(startedAtMs))).append(" UTC.")
        return sb.toString()
    }

    /** The text of an alarm test. */
    @JvmStatic
    fun formatTest(message: String): String =
        "TEST of the SOS alarm, no action needed" + (if (message.isBlank()) "." else ": ${message.trim()}")
}

/** Where one delivery of a run stands. */
enum class DeliveryState { Waiting, Sending, Delivered, Failed }

/** One recipient of a run: an SOS contact, the mesh, a relay try. */
data class DeliveryEntry(@JvmField val label: String, @JvmField val channel: String, @JvmField val state: DeliveryState)

/** Maps a run's delivery rows to their recipients' states. */
object DeliveryTracker {
    @JvmStatic
    fun stateOf(status: String?): DeliveryState = when (status) {
        "sending" -> DeliveryState.Sending
        "sent", "delivered", "acked" -> DeliveryState.Delivered
        "failed", "dropped", "expired", "cancelled" -> DeliveryState.Failed
        else -> DeliveryState.Waiting
    }

    /** The latest row per reference; contacts are named by their label. */
    @JvmStatic
    fun track(run: SosState, deliveries: List<MessageDeliveryEntity>): List<DeliveryEntry> {
        val latest = LinkedHashMap<String, MessageDeliveryEntity>()
        for (d in deliveries) {
            val ref = d.reference ?: continue
            val prev = latest[ref]
            if (prev == null || d.updatedAt >= prev.updatedAt) latest[ref] = d
        }
        return latest.values.map { d ->
            val label = run.contacts.firstOrNull { it.value == d.recipient }?.key?.ifEmpty { null }
                ?: if (d.channel == "mesh_0") "mesh" else (d.recipient ?: d.channel ?: "")
            DeliveryEntry(label, d.channel ?: "", stateOf(d.status))
        }
    }
}

/** The notification's lines for a run. */
object SosTextFormatter {
    @JvmStatic
    fun buildItems(state: SosState, texts: List<*>?): ArrayList<DeliveryEntry> {
        val rows = texts.orEmpty().filterIsInstance<MessageDeliveryEntity>()
        return ArrayList(DeliveryTracker.track(state, rows))
    }

    /** "Delivered to 1 of 3: Mum ✓, Dad (sending), mesh (waiting)". */
    @JvmStatic
    fun describe(items: List<DeliveryEntry>): String {
        if (items.isEmpty()) return "Sending SOS…"
        val done = items.count { it.state == DeliveryState.Delivered }
        return "Delivered to $done of ${items.size}: " + items.joinToString(", ") {
            when (it.state) {
                DeliveryState.Delivered -> "${it.label} ✓"
                DeliveryState.Sending -> "${it.label} (sending)"
                DeliveryState.Waiting -> "${it.label} (waiting)"
                DeliveryState.Failed -> "${it.label} (failed)"
            }
        }
    }
}

/** The position reading a start takes ([current] may be null). */
class LinkStats(@JvmField val current: GpsFix?)

/** Drops an earlier run once nothing is left to do for it. */
class RemovePredicate(private val owner: SosManager) : (SosState) -> Boolean {
    override fun invoke(run: SosState): Boolean = SosManager.isSettled(run) && SosManager.handle.value?.startedAtMs != run.startedAtMs
}

