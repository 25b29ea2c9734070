package app.directory;

import app.welrora.delivery.DispatchTask;
import app.welrora.delivery.LogCallback;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A TCP listener for Reticulum peers. bind opens the server socket and starts a daemon accept
 * thread (DispatchTask kind 3), which gives each peer a ClientConnection and a read loop thread.
 */
public final class TcpServer {
    /** Name of the accept thread, and prefix of the peer threads and log lines. */
    public final String threadName;
    /** Log sink for peer joins and departures. */
    public final LogCallback clientFactory;
    public final CopyOnWriteArrayList<ClientConnection> clients = new CopyOnWriteArrayList<>();
    public volatile boolean running;
    public volatile ServerSocket serverSocket;
    /** Receives each deframed packet (a byte[]); null drops them. */
    public volatile L2.c_2 callback;

    public TcpServer(String threadName, kotlin.jvm.functions.Function1 log) {
        this.threadName = threadName;
        this.clientFactory = (LogCallback) log;
    }

    /** Listens on port (0 picks a free one) on all addresses; returns the bound port. */
    public int bind(int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        try {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(port));
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        this.serverSocket = socket;
        this.running = true;
        Thread thread = new Thread(new DispatchTask(3, this, socket), this.threadName);
        thread.setDaemon(true);
        thread.start();
        return socket.getLocalPort();
    }
}
