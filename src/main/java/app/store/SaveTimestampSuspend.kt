/*
 * Saves an Instant as the last-scan timestamp in the settings DataStore: the two-argument invoke
 * starts the suspend invoke, which formats the instant and writes it in one edit call.
 */
package app.store

import androidx.datastore.preferences.core.edit
import app.database.DataHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.time.Instant
import java.time.format.DateTimeFormatter

class SaveTimestampSuspend(
    private val holder: DataHolder,
    private val instant: Instant,
    completion: Continuation<*>?
) : L2.e_2 {
    /** The compiled suspend-lambda form (scope, continuation) that runBlocking calls. */
    @Suppress("UNCHECKED_CAST") override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    suspend operator fun invoke(scope: CoroutineScope) {
        val store = holder.value as PreferenceStore
        // ISO_INSTANT always renders in UTC with a trailing Z, so the stored text does not depend
        // on the device time zone.
        val timestamp = DateTimeFormatter.ISO_INSTANT.format(instant)
        // edit suspends until the change is written, and other keys in the store keep their
        // values.
        store.context.dataStore.edit { settings ->
            settings[PreferenceStore.LAST_SCAN_TIMESTAMP_IN_HISTORY] = timestamp
        }
    }
}
