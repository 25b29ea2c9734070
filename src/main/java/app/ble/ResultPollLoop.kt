/*
 * Receives from the session's helper channel until a WriteResult arrives, or until a disconnected
 * ConnectionState ends the wait with null. Any other item is discarded.
 */
package app.ble

import app.node.ota.NodeOtaConnector

suspend fun resultPollLoop(session: NodeOtaConnector): GattResult? {
    while (true) {
        val result = session.helper.receive()
        if (result is WriteResult) return result
        if (result is ConnectionState && !result.connected) return null
    }
}
