/*
 * Reports a failed service discovery by emitting its status code to owner.errorEvents.
 */
package app.ble

suspend fun serviceDiscoveryFailureLogger(owner: BleNodeManager, code: Int) {
    owner.errorEvents.emit("Service discovery failed: $code")
}
