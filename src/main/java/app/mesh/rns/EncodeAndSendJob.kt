package app.mesh.rns

/** Encode a packet and hand it to the transport, if there is one. */
class EncodeAndSendJob(
  private val transport: MeshInterface?,
  private val packet: RnsPacket,
) {
  suspend fun execute() {
    // Encoding is skipped when there is no transport; send errors are discarded.
    transport?.sendPacket(packet.toBytes())
  }
}
