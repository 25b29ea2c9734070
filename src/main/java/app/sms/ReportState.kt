package app.sms

/**
 * State of one SMS part as its reports arrive, in rank order: Pending (queued), Submitted (the
 * sent report said OK), Delivered (the delivery report came), Failed (either report failed).
 */
enum class ReportState {
    Pending,
    Submitted,
    Delivered,
    Failed,
}
