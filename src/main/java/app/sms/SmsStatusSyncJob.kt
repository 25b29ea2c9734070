/*
 * Takes the SMS part report, message and message delivery DAOs from one database and passes them,
 * with the job's fields unchanged, to SmsSender.syncStatus, returning its DeliveryStatus.
 */
package app.sms

import net.talrofen.android.data.AppDatabase

/**
 * Runs [SmsSender.syncStatus] with the DAOs of [database].
 */
internal class SmsStatusSyncJob(
    private val database: AppDatabase,
    private val partRef: SmsPartKey?,
    private val status: ReportState,
    private val sinceMs: Long,
    private val untilMs: Long,
    private val graceMs: Long,
    private val context: SmsSuspendLambda,
) {
    suspend fun run(): DeliveryStatus {
            val dao = database.smsPartReportDao()
            val dao1 = database.messageDao()
            val dao2 = database.messageDeliveryDao()
            return SmsSender.syncStatus(dao, dao1, dao2, partRef, status, sinceMs, untilMs, graceMs, context)
    }
}
