/*
 * A three-argument suspend lambda with two behaviours picked by kind. Kind 0 passes the first
 * value of a ValueBox to a ValueAction. Kind 1 takes a MessageDeliveryEntity and, for one channel,
 * marks the matching message as forwarded through the service's MessageDao. Each invoke builds a
 * new instance bound to the completion and runs invokeSuspend on that instance, not on the
 * receiver. Both branches use state 0 for the first run and state 1 for resuming after a suspended
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package mesh.flow

import app.action.ValueAction
import app.box.ValueBox
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.MessageDao
import net.talrofen.android.data.MessageDeliveryEntity
import net.talrofen.android.service.GatewayService

/**
 * subject holds the ValueBox for kind 0 and the entity for kind 1; owner holds the ValueAction or
 * the GatewayService, and both are cast back in invokeSuspend according to kind.
 */
class DeliveryLambda private constructor(
    val kind: Int,
    var subject: Any?,
    val owner: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Continuation<Any?>?, Any?> {

    var state: Int = 0

    constructor(holder: ValueBox, handler: ValueAction, continuation: Continuation<Any?>?) :
        this(0, holder, handler, continuation)

    /**
     * Kind 1 starts with no subject; invoke sets it to the entity after constructing the copy.
     */
    constructor(service: GatewayService, continuation: Continuation<Any?>? = null) :
        this(1, null, service, continuation)

    override fun invoke(first: Any?, second: Any?, completion: Continuation<Any?>?): Any? {
        return when (kind) {
            0 -> {
                val handler = owner as ValueAction
                // In kind 0 the first and second arguments are ignored; the box and the action
                // come from this instance.
                DeliveryLambda(subject as ValueBox, handler, completion).invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Only the first argument is used, and a value that is not a MessageDeliveryEntity
                // fails the cast here.
                val entity = first as MessageDeliveryEntity
                val d = DeliveryLambda(owner as GatewayService, completion)
                d.subject = entity
                d.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (kind == 0) {
            if (state != 0) {
                if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
            } else {
                result.getOrThrow()
                val value = (subject as ValueBox).first
                state = 1
                // If the action suspends, the resume lands in the state-1 branch, which rethrows
                // any failure and otherwise returns Unit.
                if ((owner as ValueAction).invoke(value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val e = subject as MessageDeliveryEntity
            val database: AppDatabase = (owner as GatewayService).db
            val dao: MessageDao = database.messageDao()
            state = 1
            // Only entities on channel "iridium_0" whose reference begins with "msg:" qualify. For
            // example, "msg:42" yields id 42, and the dao call records "iridium:unconfirmed" for
            // it. "msg:abc" parses to null, so nothing is written.
            val forwarded = if (e.channel == "iridium_0" && e.reference.startsWith("msg:", false)) {
                e.reference.removePrefix("msg:").toLongOrNull()
                    ?.let { (MessageDao::setForwardedToUnlessDelivered as Function4<MessageDao, Long, String, Continuation<Any?>, Any?>)(dao, it, "iridium:unconfirmed", this) }
            } else {
                null
            }
            // A null or already-finished dao result falls through to Unit; only a suspended dao
            // call returns early.
            if (forwarded === COROUTINE_SUSPENDED) {
                return forwarded
            }
        }
        return Unit
    }
}
