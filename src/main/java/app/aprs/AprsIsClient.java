/*
 * Keeps an APRS-IS text connection: readLoop pulls lines from a reader, hands parsed packets to
 * onPacket and reports the connection through mutableState, while sendPosition and sendMessage
 * encode a payload, prefix a header and pass the line to sendRaw. sendRaw launches a
 * SendLineAction on the IO dispatcher, which writes through the shared writer only while the state
 * is Connected. socket, writer, running and onPacket are plain public fields shared by the read
 * loop, the send coroutines and disconnect.
 */
package app.aprs;

import app.compose.ComposeContext;
import app.continuations.internal.BaseContinuation;
import app.coroutines.CoroutineSingletons;
import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers;
import app.coroutines.scheduling.DispatcherType;
import app.coroutines.scheduling.SchedulerDispatcher;
import app.kotlin.unit.Unit;
import app.service.CallAwaiter;
import app.service.ServiceHandle;
import app.text.Charsets;
import app.text.NumberParser;
import app.ui2.StringBuilderUtils;
import app.util2.TalrofenUtils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * APRS-IS TCP client: read loop and sending of packets.
 */
public final class AprsIsClient {

    /**
     * Starts as Disconnected; readLoop moves it to Disconnected on end of stream or to Error on a
     * read failure.
     */
    public final ServiceHandle mutableState = CallAwaiter.create(ConnectionState.Disconnected);

    /**
     * Same object as mutableState, handed out through getStateFlow.
     */
    public final ServiceHandle stateFlow = mutableState;

    public ServiceHandle getStateFlow() {
        return this.stateFlow;
    }


    public Socket socket;
    public PrintWriter writer;
    /**
     * readLoop checks this before every line and again when the stream ends or fails, so a cleared
     * flag ends the loop without touching the state.
     */
    public boolean running;

    public boolean closed;
    public kotlin.jvm.functions.Function1 onPacket;

    public AprsIsClient(ComposeContext scope) {

    }

    /**
     * All three must hold: a socket exists, it reports itself connected, and the state is
     * Connected.
     */
    public boolean isConnected() {
        Socket socket = this.socket;
        return socket != null && socket.isConnected() && mutableState.getValue() == ConnectionState.Connected;
    }

    public static final void readLoop(AprsIsClient client, BufferedReader reader) {
        try {
            while (true) {
                boolean running = client.running;
                if (running) {
                    String line = reader.readLine();
                    if (line == null) {
                        if (client.running) {
                            Log.w("AprsIsClient", "Connection closed by server");
                            client.mutableState.set(null, ConnectionState.Disconnected);
                        }
                        return;
                    }

                    // Lines beginning with '#' are server comments and are only logged; any other
                    // line is parsed, and a line that parses to null is dropped.
                    if (!NumberParser.startsWith(line, "#", false)) {
                        AprsPacket packet = TalrofenUtils.parseAprsPacket(line);
                        if (packet != null) {
                            kotlin.jvm.functions.Function1 gatewayDispatch = client.onPacket;
                            if (gatewayDispatch != null) {
                                gatewayDispatch.invoke(packet);
                            }
                        }
                    } else {
                        Log.d("AprsIsClient", "Server: " + line);
                    }
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            if (client.running) {
                StringBuilderUtils.logWarning("Read error: ", e.getMessage(), "AprsIsClient");
                client.mutableState.set(null, ConnectionState.Error);
            }
        }
    }

    /**
     * Sends "callsign>APMSHT,TCPIP*:" plus the encoded position; for example lat -12.5 appears in
     * the payload as "1230.00S".
     */
    public static Object sendPosition(AprsIsClient client, String callsign,
                                      double lat, double lon, String comment, kotlin.coroutines.Continuation completion) {
        // Throws NullPointerException when client is null, before anything is encoded.
        client.getClass();
        byte[] encodePosition = AprsEncoder.encodePosition(lat, lon, comment);
        Object send = client.sendRaw(callsign + ">APMSHT,TCPIP*:" + new String(encodePosition, Charsets.UTF_8), completion);
        if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return send;
        }
        return Unit.INSTANCE;
    }

    /**
     * Writer and socket are closed in separate try blocks so a failure on one still closes the
     * other; mutableState and running are left unchanged.
     */
    public final void disconnect() {
        try {
            PrintWriter printWriter = this.writer;
            if (printWriter != null) {
                printWriter.close();
            }
        } catch (Exception ignored) {
        }
        try {
            Socket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (Exception ignored) {
        }
        // Clearing the fields makes isConnected false and makes later SendLineAction runs skip the
        // write.
        this.writer = null;
        this.socket = null;
    }

    public final Object sendMessage(String callsign, String to, String text, String msgId, kotlin.coroutines.Continuation continuation) {

        byte[] encodeMessage = AprsEncoder.encodeMessage(to, text, msgId);

        Object send = sendRaw(callsign + ">APMSHT,TCPIP*:" + new String(encodeMessage, Charsets.UTF_8), continuation);
        if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return send;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the launch suspends so the caller suspends too; otherwise
     * returns Unit.
     */
    public final Object sendRaw(String line, kotlin.coroutines.Continuation completion) {
        SchedulerDispatcher scheduler = Dispatchers.Default;
        Object launch = CoroutineLauncher.launch(new SendLineAction(this, line, null), DispatcherType.IO, completion);
        if (launch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return launch;
        }
        return Unit.INSTANCE;
    }
}
