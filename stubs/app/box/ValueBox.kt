// Compile-time name (Kotlin typealias) for kotlin.Pair, whose first value DeliveryLambda hands on.
package app.box

typealias ValueBox = Pair<Any?, Any?>
