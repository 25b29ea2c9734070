/*
 * Wraps one SMS dispatch as a two-argument block whose run sends the number and text to the
 * service.
 */
package app.gateway

import access.AccessKind
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import net.talrofen.android.service.GatewayService

/** Dispatches a message over SMS through [GatewayService.dispatch]. */
internal class SmsSender(private val service: GatewayService, private val number: String, private val text: String) : L2.e_2 {
  /**
   * Takes text before number, the reverse of the primary constructor, and ignores the completion
   * argument.
   */
  constructor(completion: Any?, text: String, number: String, service: GatewayService) : this(service, number, text)
  /**
   * Starts run on the given completion without interception, so it returns either run's result or
   * the suspension marker.
   */
  @Suppress("UNCHECKED_CAST") override fun invoke(scope: Any?, completion: Any?): Any? =
    suspend { run() }.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
  suspend fun run() {
    service.dispatch(AccessKind.SMS, number, text)
  }
}
