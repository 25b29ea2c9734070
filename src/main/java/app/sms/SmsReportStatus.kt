package app.sms

import net.talrofen.android.data.SmsPartReport
import net.talrofen.android.data.SmsPartReportDao

/**
 * Per-part SMS delivery reports and the status they add up to for the whole send.
 */
internal object SmsReportStatus {
    /** Rank of a report state; a stored part state is only replaced by a higher one. */
    fun statusCode(report: ReportState): Int = when (report) {
        // The ranks run Pending < Submitted < Delivered < Failed, so Failed is never overwritten
        // and Delivered can still become Failed.
        ReportState.Delivered -> 2
        ReportState.Failed -> 3
        ReportState.Pending -> 0
        ReportState.Submitted -> 1
    }

    /** Parses a stored state name; unknown names give Pending. */
    fun statusByName(name: String): ReportState = ReportState.entries.find { it.name == name } ?: ReportState.Pending

    /** Records the report of one part and resolves the status of the whole send. */
    suspend fun resolveStatus(
        dao: SmsPartReportDao,
        key: SmsPartKey,
        status: ReportState,
        messageId: Long,
        deliveryId: Long,
        nowMs: Long,
    ): DeliveryStatus {
        // Malformed keys return Open before anything is pruned or stored.
        if (key.attempt.isEmpty()) return DeliveryStatus.Open
        if (key.parts < 1 || key.part < 0 || key.part >= key.parts) {
            return DeliveryStatus.Open
        }
        // Reports and sends older than seven days are dropped first
        val cutoff = nowMs - 604800000L
        dao.pruneBefore(cutoff)
        dao.pruneSendsBefore(cutoff)
        val send = dao.sendOf(key.attempt)
        // An unknown or pruned send still reports Failed, while any other state stays Open.
        if (send == null) {
            if (status == ReportState.Failed) return DeliveryStatus.Failed
            return DeliveryStatus.Open
        }
        // A report whose part count, message or delivery differs from the send is ignored.
        if (send.parts != key.parts || send.messageId != messageId || send.deliveryId != deliveryId) return DeliveryStatus.Open
        val current = dao.partsOf(key.attempt).find { it.part == key.part }
        // An equal or lower rank, such as a duplicate report, leaves the stored part unchanged.
        if (current == null || statusCode(status) > statusCode(statusByName(current.state))) {
            dao.put(
                SmsPartReport(
                    key.attempt,
                    key.part,
                    send.parts,
                    messageId,
                    deliveryId,
                    status.name,
                    nowMs,
                )
            )
        }
        val states = dao.partsOf(key.attempt)
            .filter { it.parts == send.parts && it.part >= 0 && it.part < send.parts }
            .associate { it.part to statusByName(it.state) }
        return when {
            // Delivered needs every part, e.g. all 3 of 3. Any Failed part fails the send, and
            // missing parts keep it Open.
            states.size == send.parts && states.values.all { it == ReportState.Delivered } -> DeliveryStatus.Delivered
            states.values.any { it == ReportState.Failed } -> DeliveryStatus.Failed
            else -> DeliveryStatus.Open
        }
    }
}
