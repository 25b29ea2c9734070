/*
 * Exposes a TCP listener as a MeshInterface named "tcp_rns_server", with an MTU of 500 and a
 * bitrate of 0. start binds the configured port only while the listener is not running, logs the
 * outcome and never throws. isOnline mirrors the listener's running flag. setCallback wraps the
 * given PacketListener so inbound data reaches it. sendPacket returns null on success and an error
 * string otherwise.
 */
package app.mesh.rns;

import app.welrora.delivery.ActionHandler;
import app.welrora.delivery.ValueMapper;
import framing.FrameCodec;
import app.directory.ClientConnection;
import app.directory.TcpServer;
import app.util4.AppUtils;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.Iterator;

/**
 * Selrelix interface over a TCP listener. Each outgoing packet is framed and written to every
 * connected peer.
 */
public final class RnsTcpServer implements MeshInterface {
    public final int port;
    public final String tag;
    /**
     * The listener is created with the object but is not bound until start runs.
     */
    public final TcpServer listener = new TcpServer("tcp_rns_server", new ValueMapper(10));

    public RnsTcpServer(int port2) {
        this.port = port2;
        this.tag = "tcp_rns_server";
    }

    @Override
    public final String getName2() {
        return this.tag;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final int getBitrate() {
        return 0;
    }

    @Override
    public final int getMtu() {
        return 500;
    }

    @Override
    public final boolean isOnline() {
        return this.listener.running;
    }

    @Override
    public final void setCallback(PacketListener cb) {
        // Passing null clears the listener's callback, so inbound data is no longer forwarded.
        this.listener.callback = cb == null ? null : new ActionHandler(1, cb, this);
    }

    @Override
    public final Object sendPacket(byte[] raw, kotlin.coroutines.Continuation continuation) {
        // An offline listener reports an error string instead of throwing; callers treat a null
        // result as success.
        if (!this.listener.running) {
            return "tcp listener offline";
        }
        TcpServer server = this.listener;
        // writes the framed packet to every connected peer; a peer whose stream fails is dropped
        boolean delivered = true;
        // With no peers, delivered stays true and null is returned. With peers, one successful
        // write is enough to report success.
        if (!server.clients.isEmpty()) {
            Iterator iterator = server.clients.iterator();
            delivered = false;
            while (iterator.hasNext()) {
                ClientConnection client = (ClientConnection) iterator.next();
                try {
                    OutputStream out = client.out;
                    // Writes are synchronized on the peer's stream so that concurrent senders do
                    // not interleave their frames.
                    synchronized (out) {
                        client.out.write(FrameCodec.encode(raw));
                        client.out.flush();
                        delivered = true;
                    }
                } catch (IOException e) {
                    // A peer whose write fails is removed from its server's list and its socket is
                    // closed, ignoring close errors; the loop then moves on to the remaining
                    // peers.
                    client.server.clients.remove(client);
                    try {
                        client.socket.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return delivered ? null : "no peer took the packet";
    }

    @Override
    public final x2.n_2 start() {
        if (this.listener.running) {
            return x2.n_2.a;
        }
        try {
            // The log shows the port that bind returns, not necessarily the configured one.
            int bound = this.listener.bind(this.port);
            String address = AppUtils.getLocalIpv4Address();
            if (address == null) {
                address = "no WiFi address";
            }
            Log.i("RnsTcpServer", "Selrelix TCP listener on port " + bound + " (" + address + ")");
            return x2.n_2.a;
        } catch (Exception e) {
            Log.w("RnsTcpServer", "Selrelix TCP listener could not bind port " + this.port + ": " + e.getMessage());
            return x2.n_2.a;
        }
    }

    public final int getLocalPort() {
        ServerSocket serverSocket = this.listener.serverSocket;
        if (serverSocket != null) {
            // Returns 0 while no server socket exists.
            return serverSocket.getLocalPort();
        }
        return 0;
    }

    public final int getPeerCount() {
        return this.listener.clients.size();
    }
}
