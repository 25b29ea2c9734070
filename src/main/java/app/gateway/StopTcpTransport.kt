/*
 * Stops the TCP server: it flags the server as not running, closes the listening and client
 * sockets, then clears the client list.
 */
package app.gateway

import app.mesh.rns.RnsTcpServer
import java.io.IOException

internal suspend fun stopTcpTransport(transport: RnsTcpServer) {
        val listener = transport.listener
        listener.running = false
        try {
            listener.serverSocket?.close()
        } catch (e: IOException) {
        }
        // Close errors are ignored, so every client still gets closed.
        for (client in listener.clients) {
            try {
                client.socket.close()
            } catch (e: IOException) {
            }
        }
        listener.clients.clear()
    }
