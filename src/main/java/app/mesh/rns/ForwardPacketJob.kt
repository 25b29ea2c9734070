package app.mesh.rns

import android.util.Log

/** Forward a packet to one interface; a failed send is logged. */
class ForwardPacketJob(
  private val transport: MeshInterface,
  private val packet: RnsPacket,
  private val peerName: String,
) {
  suspend fun execute() {
    // A non-null result is an error message; it is only logged, never retried or rethrown.
    val error = transport.sendPacket(packet.toBytes())
    if (error != null) {
      Log.w("RnsTransportNode", "Forward to $peerName failed: $error")
    }
  }
}
