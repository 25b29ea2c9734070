package app.warnings

import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.WarningEntity
import net.talrofen.android.service.GatewayService

/**
 * Handles a warning pushed by a gateway node: parses it, drops a repeat of the same push, stores
 * it, marks the standing warnings it replaces (update) or clears (cancel), and posts the
 * notification (one id per event, so a later push for the event replaces the earlier one).
 * Acknowledging is the warnings screen's (AcknowledgeWarning); pruning after 30 days is
 * app.gateway.WarningPruner's.
 */
class WarningStep(
    private val service: GatewayService,
    private val database: AppDatabase,
    private val clock: () -> Long = { System.currentTimeMillis() },
) {
    /**
     * [port] is the mesh port the text came on (1 text, 11 alert; see WarningParser.parseByType).
     * Returns the event for the screen, or null when the text is no warning or a repeat.
     */
    suspend fun handle(sender: String?, senderName: String?, port: Int, raw: String?): WarningEvent? {
        val text = raw ?: return null
        val parsed = WarningParser.parseByType(port, text) ?: return null
        val dao = database.warningDao()
        val now = clock()
        val from = sender.orEmpty()
        // The same push from the same sender within the window is a repeat (gateways send again
        // when they get no acknowledgement).
        val dedupKey = listOf(from, parsed.kind.wire, parsed.test.toString(), parsed.event.lowercase(), parsed.headline)
            .joinToString("|")
        val repeats: Any? = dao.countRecent(dedupKey, now - DEDUP_WINDOW_MS)
        if (repeats is Number && repeats.toLong() > 0L) return null

        val standing: List<WarningEntity> = when (parsed.kind) {
            WarningKind.ALERT -> emptyList()
            else -> ((dao.standingOf(parsed.event, parsed.test) as Any?) as? List<*>)
                ?.filterIsInstance<WarningEntity>().orEmpty()
        }
        val entity = WarningEntity(
            0L, now, port, from, senderName.orEmpty(), parsed.kind.wire, parsed.test, parsed.event,
            parsed.severity, parsed.until, parsed.text, parsed.label, text, dedupKey, 0L, 0L, 0L,
        )
        val rowId: Any? = dao.insert(entity)
        val stored = if (rowId is Long) WarningEntity.`copy$default`(entity, rowId, 0L, 0x4000) else entity
        val ids = standing.map { it.id }
        if (ids.isNotEmpty()) {
            if (parsed.kind == WarningKind.CANCEL) {
                dao.markCancelled(ids, now)
            } else {
                dao.markReplaced(ids, now)
            }
        }
        val title = if (stored.senderName.isBlank() && stored.sender.isEmpty()) "Warning" else Warnings.relayTitle(stored)
        Warnings.showNotification(
            service,
            Warnings.notificationId(parsed.event, parsed.test),
            stored,
            title,
            Warnings.statusText(stored) + if (parsed.text.isNotEmpty()) "\n" + parsed.text else "",
        )
        return if (parsed.kind == WarningKind.CANCEL) Cleared(stored, ArrayList(standing)) else Alarm(stored)
    }

    companion object {
        /** A repeat of the same push within 10 minutes is dropped. */
        const val DEDUP_WINDOW_MS: Long = 10 * 60 * 1000L
    }
}
