/*
 * Reports a want_config failure with the exception's message on the owner's error events; a null
 * message prints as null.
 */
package app.ble

internal class WantConfigFailureReporter(
    private val owner: BleNodeManager,
    private val cause: Exception,
) {
    suspend fun report() {
        owner.errorEvents.emit("want_config failed: ${cause.message}")
    }
}
