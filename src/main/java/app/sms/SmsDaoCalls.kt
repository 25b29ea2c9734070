package app.sms

import net.talrofen.android.data.SmsPartReport
import net.talrofen.android.data.SmsPartReportDao
import net.talrofen.android.data.SmsSend
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java DAO's suspend methods (continuation last) as Kotlin suspend functions.

@Suppress("UNCHECKED_CAST")
suspend fun SmsPartReportDao.partsOf(attempt: String): List<SmsPartReport> =
    suspendCoroutineUninterceptedOrReturn<Any?> { partsOf(attempt, it as C2.d_2) } as List<SmsPartReport>

suspend fun SmsPartReportDao.pruneBefore(cutoff: Long) {
    suspendCoroutineUninterceptedOrReturn<Any?> { pruneBefore(cutoff, it as C2.d_2) }
}

suspend fun SmsPartReportDao.pruneSendsBefore(cutoff: Long) {
    suspendCoroutineUninterceptedOrReturn<Any?> { pruneSendsBefore(cutoff, it as C2.d_2) }
}

suspend fun SmsPartReportDao.put(report: SmsPartReport) {
    suspendCoroutineUninterceptedOrReturn<Any?> { put(report, it as C2.d_2) }
}

suspend fun SmsPartReportDao.register(send: SmsSend) {
    suspendCoroutineUninterceptedOrReturn<Any?> { register(send, it as C2.d_2) }
}

suspend fun SmsPartReportDao.sendOf(attempt: String): SmsSend? =
    suspendCoroutineUninterceptedOrReturn<Any?> { sendOf(attempt, it as C2.d_2) } as SmsSend?
