package app.tasks;

import app.directory.ClientConnection;
import app.directory.TcpServer;
import framing.FrameCodec;

import java.io.IOException;
import java.io.InputStream;

/**
 * Read loop of one TCP peer (kind 2, the only kind DispatchTask starts): reads HDLC frames from
 * the peer's socket and hands each packet to the server's callback. When the stream ends or
 * fails the peer is removed from the server and its socket closed.
 */
public final class ClientLoop implements Runnable {
    /** Largest packet taken from a frame; longer frames are cut, as Reticulum's HW_MTU does. */
    public static final int MAX_FRAME = 262144;

    public final ClientConnection connection;
    public final int kind;

    public ClientLoop(ClientConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        ClientConnection peer = this.connection;
        TcpServer server = peer.server;
        byte[] frame = new byte[MAX_FRAME];
        int length = 0;
        boolean inFrame = false;
        boolean escape = false;
        byte[] buffer = new byte[4096];
        try {
            InputStream in = peer.in;
            while (server.running) {
                int read = in.read(buffer);
                if (read < 0) {
                    break;
                }
                for (int i = 0; i < read; i++) {
                    int b = buffer[i] & 0xff;
                    if (inFrame && b == FrameCodec.FLAG) {
                        // end of a frame; an empty one (two flags in a row) carries nothing
                        inFrame = false;
                        if (length > 0) {
                            byte[] packet = new byte[length];
                            System.arraycopy(frame, 0, packet, 0, length);
                            L2.c_2 callback = server.callback;
                            if (callback != null) {
                                callback.invoke(packet);
                            }
                        }
                    } else if (b == FrameCodec.FLAG) {
                        inFrame = true;
                        length = 0;
                        escape = false;
                    } else if (inFrame && length < MAX_FRAME) {
                        if (b == FrameCodec.ESC) {
                            escape = true;
                            continue;
                        }
                        if (escape) {
                            b ^= FrameCodec.ESC_MASK;
                            escape = false;
                        }
                        frame[length++] = (byte) b;
                    }
                }
            }
        } catch (IOException e) {
            // the peer is dropped below
        } finally {
            server.clients.remove(peer);
            try {
                peer.socket.close();
            } catch (IOException ignored) {
            }
            server.clientFactory.invoke("rns: tcp peer left " + server.threadName + " ("
                    + server.clients.size() + ")");
        }
    }
}
