// Compile-time name (Kotlin typealias) for a suspend (Any?) -> Any? block as DeliveryLambda calls it: invoke(value, continuation).
package app.action

import kotlin.coroutines.Continuation

typealias ValueAction = Function2<Any?, Continuation<Any?>, Any?>
