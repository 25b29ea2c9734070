package app.mesh.rns

/** Hand a packet to the transport, if there is one. */
class SendPacketJob(private val transport: MeshInterface?, private val packet: ByteArray) {
  /**
   * With no transport the packet is dropped; send errors are ignored.
   */
  suspend fun execute() {
    transport?.sendPacket(packet)
  }
}
