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

/**
 * [AuditStateLoader] as a coroutine body (DeferredAction launches it): the states come typed by
 * the caller's names for MutableState, so they are taken as Any.
 */
@Suppress("UNCHECKED_CAST")
class AuditStateLoader(
    private val service: SigningService,
    private val dao: AuditLogDao,
    private val resultState: Any,
    private val loadingState: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        AuditStateLoader(service, dao, resultState as MutableState<AuditCheck?>, loadingState as MutableState<Boolean>)
    }
}
