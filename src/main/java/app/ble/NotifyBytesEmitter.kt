/*
 * Forwards the notified byte array as is to owner.outgoingPackets.
 */
package app.ble

suspend fun notifyBytesEmitter(owner: BleNodeManager, data: ByteArray) {
    owner.outgoingPackets.emit(data)
}
