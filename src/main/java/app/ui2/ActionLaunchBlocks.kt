package app.ui2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ContactEntity
import net.talrofen.android.hub.HubReporter

/*
 * The launch blocks ActionLambda builds (`BuildersKt.launch(scope, ..., new X(args..., null))`),
 * each running one suspend function of this package in the coroutine it is started in. The
 * completion argument is the one the Java caller passes (always null); the coroutine's own
 * continuation comes as the second argument of invoke.
 */

/** ActionLambda kind 4: deletes [contact] ([deleteContactTask]). */
class DeleteContactTask(
    private val database: AppDatabase,
    private val contact: ContactEntity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { deleteContactTask(database, contact) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** ActionLambda kind 14: pings the Hub and shows the round trip ([pingProbeTask]). */
class PingProbeTask(
    private val reporter: HubReporter,
    private val latencyResult: MutableState<String>,
    private val finishedFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { pingProbeTask(reporter, latencyResult, finishedFlag) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
