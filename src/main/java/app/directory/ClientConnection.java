package app.directory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/** One peer connected to a {@link TcpServer}: its socket and streams. */
public final class ClientConnection {
    public final TcpServer server;
    public final Socket socket;
    public final InputStream in;
    /** Writers lock on this stream so that frames from concurrent sends do not interleave. */
    public final OutputStream out;

    public ClientConnection(TcpServer server, Socket socket) throws IOException {
        this.server = server;
        this.socket = socket;
        this.in = socket.getInputStream();
        this.out = socket.getOutputStream();
    }
}
