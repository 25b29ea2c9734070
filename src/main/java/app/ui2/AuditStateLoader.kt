package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AuditLogDao
import net.talrofen.android.engine.SigningService

suspend fun AuditStateLoader(
    service: SigningService,
    dao: AuditLogDao,
    resultState: MutableState<AuditCheck?>,
    loadingState: MutableState<Boolean>,
) {
    // The chain check runs on the IO dispatcher, and the state writes happen back in the caller's
    // context.
    val r = withContext(Dispatchers.IO) { AuditChainChecker(service, dao) }
    resultState.value = r
    // Loading clears only after the result is published.
    loadingState.value = false
}
