// Hands on to kotlinx.coroutines.delay, as the code's top-level suspend function X2.e.
@file:JvmName("DelayE")

package X2

/** delay(timeMillis) */
suspend fun e(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
