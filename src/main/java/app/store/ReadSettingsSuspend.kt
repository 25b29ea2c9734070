/*
 * Reads settings through the PreferenceStore held in a DataHolder; the two-argument invoke casts
 * its arguments and starts the suspend invoke, returning its String? result or a suspension
 * marker.
 */
package app.store

import app.database.DataHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ReadSettingsSuspend(private val holder: DataHolder, completion: Continuation<*>?) : L2.e_2 {
    /** The compiled suspend-lambda form (scope, continuation) that runBlocking calls. */
    @Suppress("UNCHECKED_CAST") override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<String?>)
    suspend operator fun invoke(scope: CoroutineScope): String? {
        // The cast throws ClassCastException when the holder's value is not a PreferenceStore;
        // otherwise the result is whatever readPreferences returns, null included.
        return (holder.value as PreferenceStore).readPreferences()
    }
}
