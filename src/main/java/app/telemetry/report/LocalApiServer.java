package app.telemetry.report;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.concurrent.ThreadUtils;
import app.ui2.BackgroundTask;

/**
 * The app's local HTTP API. NanoHTTPD parses the requests and writes the responses, but the server
 * listens on an abstract-namespace Unix socket (localabstract:talrofen-api) instead of a TCP port,
 * so it is reached over adb (`adb forward tcp:PORT localabstract:talrofen-api`) and needs no
 * network permission. BackgroundTask kind 2 accepts connections (only the shell, root and this app
 * are let in) and kind 3 serves one connection's requests until the server stops.
 */
public final class LocalApiServer extends NanoHTTPD {
    /** The socket name the gateway service announces for its API. */
    public static final String SOCKET_NAME = "talrofen-api";

    /** Answers one request; returns null for a path it does not serve. */
    public interface Handler {
        Response handle(IHTTPSession session) throws Exception;
    }

    /**
     * The listening socket while the server runs, null once stopped. The accept loop runs only
     * while this still refers to its own socket.
     */
    public volatile LocalServerSocket serverSocket;

    /** The open client connections; each removes itself when it ends. */
    public final Set<LocalSocket> clients = ConcurrentHashMap.newKeySet();

    private final String socketName;
    private final Handler handler;

    public LocalApiServer(String socketName, Handler handler) {
        // NanoHTTPD's own TCP listener is never started; the port is unused.
        super(0);
        this.socketName = socketName;
        this.handler = handler;
    }

    /** Binds the local socket and starts the accept thread; throws if the name is taken. */
    @Override
    public synchronized void start() throws IOException {
        if (serverSocket != null) {
            return;
        }
        LocalServerSocket socket = new LocalServerSocket(socketName);
        serverSocket = socket;
        ThreadUtils.startThread("LocalApi accept", new BackgroundTask(2, this, socket));
    }

    /** Stops accepting, closes the listening socket and every open connection. */
    @Override
    public synchronized void stop() {
        LocalServerSocket socket = serverSocket;
        if (socket == null) {
            return;
        }
        serverSocket = null;
        // Closing a LocalServerSocket does not wake a blocked accept(); a connection of our own
        // does, and the loop then sees the swapped field and ends.
        LocalSocket wake = new LocalSocket();
        try {
            wake.connect(socket.getLocalSocketAddress());
        } catch (IOException e) {
            // Accept already failed or ended.
        }
        closeQuietly(wake);
        try {
            socket.close();
        } catch (IOException e) {
            Log.d("LocalApiServer", "Closing the local API socket: " + e.getMessage());
        }
        for (LocalSocket client : clients) {
            closeQuietly(client);
        }
        clients.clear();
    }

    /** Called by NanoHTTPD for each parsed request. */
    @Override
    public Response serve(IHTTPSession session) {
        try {
            Response response = handler.handle(session);
            if (response != null) {
                return response;
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: " + session.getUri());
        } catch (Exception e) {
            Log.w("LocalApiServer", "Local API request " + session.getUri() + " failed: " + e.getMessage());
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Error: " + e.getMessage());
        }
    }

    /** Closes a socket or stream, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Nothing left to do with it.
        }
    }

    /** A request session on one local connection; NanoHTTPD's own class is protected. */
    public class HTTPSession extends NanoHTTPD.HTTPSession {
        public HTTPSession(TempFileManager tempFileManager, InputStream inputStream, OutputStream outputStream) {
            super(tempFileManager, inputStream, outputStream);
        }
    }
}
