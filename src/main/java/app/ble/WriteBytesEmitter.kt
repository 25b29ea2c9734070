/*
 * Forwards the written byte array unchanged to owner.outgoingPackets, the same destination
 * notifyBytesEmitter uses.
 */
package app.ble

suspend fun writeBytesEmitter(owner: BleNodeManager, value: ByteArray) {
    owner.outgoingPackets.emit(value)
}
