package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.data.AuditLogDao
import net.talrofen.android.engine.SigningService

// The Hub-setup screen's tasks (HubSetupAction) as coroutine bodies, each with the caller's
// trailing completion argument, handing on to the task functions of the same names.

/** Exports the audit log to the document the user picked ([saveAuditLogTask]). */
@Suppress("UNCHECKED_CAST")
class AuditLogExportTask(
    private val context: Context,
    private val dao: AuditLogDao,
    private val signingService: SigningService,
    private val uri: Uri,
    private val state: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveAuditLogTask(context, dao, signingService, uri, state as MutableState<Boolean>)
    }
}

/** Saves a scanned encryption key ([saveEncryptionKeyTask]). */
class SaveEncryptionKeyTask(
    private val settingsStore: PreferenceKeys,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveEncryptionKeyTask(settingsStore, key)
    }
}

/** Stores the switched-off state ([resetTransportStateTask]). */
class ResetTransportStateTask(
    private val settingsStore: PreferenceKeys,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resetTransportStateTask(settingsStore)
    }
}
