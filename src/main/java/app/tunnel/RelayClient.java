package app.tunnel;

import L2.c_2;
import app.database.DataHolder;
import app.deflate.ByteSink;
import flow.StateFlowImpl;
import http.HttpResponse;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Hub tunnel client: a WebSocket to the Hub, authenticated as ownBridgeId with the bridge
 * password, that the Hub joins to targetBridgeId. Binary messages carry the tunnelled bytes.
 * With a local port open ({@link #openLocalPort}) the first connection accepted on it is piped
 * through the tunnel (the accept thread is started by the open callback); without one, each
 * message goes to onFrame and {@link #send} sends one.
 * <p>States go to eventSink (Connecting, Open, Refused, Closed) and to the onClosed callback.
 */
public final class RelayClient implements ByteSink.Listener {
    public static final RelayClientCompanion Companion = new RelayClientCompanion();
    /** The only address the local port listens on. */
    public static final InetAddress LOCALHOST = InetAddress.getLoopbackAddress();
    /** The Hub's relay endpoint, under the API base; the target goes in the query. */
    public static final String RELAY_PATH = "/api/relay/connect";

    public final String hubApiBase;
    public final String targetBridgeId;
    public final String ownBridgeId;
    public final String password;
    /** Receives each tunnelled message when no local socket is piped; may be null. */
    public final c_2 onFrame;
    /** Receives one log line (String) at a time. */
    public final c_2 logger;
    /** The latest TunnelState. */
    public final StateFlowImpl eventSink;
    /** Hears every state after Connecting; may be null. */
    public CallbackAdapter onClosed;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public volatile ServerSocket serverSocket;
    public volatile Socket socket;
    public volatile OutputStream outputStream;
    public volatile ByteSink webSocket;

    /** Reads the WebSocket's open, closing and failure callbacks (DataHolder.onRelay*). */
    private final DataHolder relayListener = new DataHolder(this, 24);

    /**
     * defaults is the Kotlin default-argument mask: bit 5 (32) gives logger its default, which
     * writes to the Android log (also when logger is null).
     */
    public RelayClient(String hubApiBase, String targetBridgeId, String ownBridgeId, String password,
                       c_2 onFrame, c_2 logger, int defaults) {
        this.hubApiBase = hubApiBase;
        this.targetBridgeId = targetBridgeId;
        this.ownBridgeId = ownBridgeId;
        this.password = password;
        this.onFrame = onFrame;
        this.logger = ((defaults & 32) != 0 || logger == null) ? new LogLine() : logger;
        this.eventSink = (StateFlowImpl) (Object) StateFlowKt.MutableStateFlow(Connecting.INSTANCE);
    }

    public RelayClient(String hubApiBase, String targetBridgeId, String ownBridgeId, String password, c_2 onFrame) {
        this(hubApiBase, targetBridgeId, ownBridgeId, password, onFrame, null, 32);
    }

    /** Opens the loopback port whose first connection is piped through the tunnel; returns it. */
    public int openLocalPort() throws IOException {
        ServerSocket server = new ServerSocket(0, 1, LOCALHOST);
        serverSocket = server;
        return server.getLocalPort();
    }

    /** Connects to the Hub; the outcome arrives on eventSink. */
    public void connect() {
        if (closed.get()) {
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Authorization", BridgeUrlsKt.basicAuthHeader(ownBridgeId, password));
        headers.put("User-Agent", "talrofen-android-relay");
        String target;
        try {
            target = URLEncoder.encode(targetBridgeId, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        URI uri = URI.create(BridgeUrlsKt.normalizeUrl(hubApiBase) + RELAY_PATH + "?target=" + target);
        logger.invoke("relay: connecting to " + targetBridgeId + " via " + uri.getHost());
        ByteSink ws = new ByteSink(uri, headers, this);
        webSocket = ws;
        ws.start("relay-" + targetBridgeId);
    }

    /** Sends one message through the tunnel; false when it is not open. */
    public boolean send(byte[] frame) {
        ByteSink ws = webSocket;
        return ws != null && !closed.get() && ws.write(frame);
    }

    /** Closes the tunnel from this side. */
    public void close() {
        closeWithCode(new Closed(CloseReason.Local, "closed"), 1000, "closed");
    }

    /**
     * Closes once: the WebSocket with code and reason, then the local sockets; state is published
     * on eventSink and to onClosed. Later calls do nothing.
     */
    public void closeWithCode(TunnelState state, int code, String reason) {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        ByteSink ws = webSocket;
        if (ws != null && !ws.close(code, reason)) {
            ws.cancel();
        }
        closeQuietly(socket);
        ServerSocket server = serverSocket;
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        eventSink.updateState(null, state);
        CallbackAdapter handler = onClosed;
        if (handler != null) {
            handler.invoke(state);
        }
    }

    @Override
    public void onOpen(ByteSink ws, HttpResponse response) {
        relayListener.onRelayOpen(ws, response);
    }

    @Override
    public void onMessage(ByteSink ws, byte[] message) {
        OutputStream local = outputStream;
        if (local != null) {
            try {
                synchronized (local) {
                    local.write(message);
                    local.flush();
                }
            } catch (IOException e) {
                closeWithCode(new Closed(CloseReason.Local, "local socket closed"), 1000, "local socket closed");
            }
        } else if (onFrame != null) {
            onFrame.invoke(message);
        }
    }

    @Override
    public void onClosing(ByteSink ws, int code, String reason) {
        relayListener.onRelayClosing(ws, code, reason);
    }

    @Override
    public void onClosed(ByteSink ws, int code, String reason) {
        closeWithCode(new Closed(BridgeUrlsKt.closeReasonOf(code), reason), 1000, null);
    }

    @Override
    public void onFailure(ByteSink ws, Exception error, HttpResponse response) {
        relayListener.onRelayFailure(ws, error, response);
    }

    private static void closeQuietly(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** The default logger: one debug line in the Android log. */
    private static final class LogLine implements c_2 {
        @Override
        public Object invoke(Object line) {
            Log.d("TalroFen", String.valueOf(line));
            return kotlin.Unit.INSTANCE;
        }
    }
}
