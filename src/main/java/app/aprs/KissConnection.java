/*
 * Manages one KISS-over-TCP link and publishes its status on stateFlow. connect publishes
 * Connecting, sets running and hands a ConnectTask to the scope; that task stores the socket and
 * then calls readLoop. readLoop splits the incoming bytes at FEND, unescapes data frames, parses
 * them with NavHostHelper.parse and passes each Ax25Frame to onMessage. sendFrame runs a
 * SendFrameTask to write one framed payload. The running flag decides whether readLoop keeps
 * reading and whether its exit changes the state. The Connected state is what sendFrame and
 * isConnected check.
 */
package app.aprs;

import X2.G;
import X2.y_2;

import a3.L_2;
import a3.W_2;

import android.util.Log;


import app.ui2.TextHelpers;

import app.util3.NavHostHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Socket;

public final class KissConnection {
    public final c3.c_2 scope;
    /**
     * Optional callback for parsed frames; while it is null, decoded frames are parsed and then
     * dropped.
     */
    public kotlin.jvm.functions.Function1 onMessage;
    public final W_2 stateFlow;
    /**
     * Same object as stateFlow; getState hands it out.
     */
    public final W_2 stateView;
    /**
     * Set by connect before the task starts, so readLoop does not exit at once; when it is false,
     * readLoop stops and its exit leaves the state as it is.
     */
    public boolean running;
    /**
     * Null until ConnectTask has connected.
     */
    public Socket socket;

    public KissConnection(c3.c_2 scope) {
        M2.k_2.f(scope, "scope");
        this.scope = scope;
        this.stateFlow = L_2.b(ConnectionStatus.Disconnected);
        this.stateView = stateFlow;
    }

    /**
     * Static so ConnectTask can drive it on its own coroutine; it runs until end of stream, a
     * failed read or running turning false.
     */
    public static final void readLoop(KissConnection kissConnection, InputStream inputStream) {
        boolean nextEscaped;
        W_2 serviceHandle = kissConnection.stateFlow;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Bytes that arrive before the first FEND are discarded, because nothing is collected
            // until a frame has been opened.
            boolean inFrame = false;
            while (kissConnection.running) {
                // Stays -1 when read throws anything but a timeout, so that failure ends the loop
                // like end of stream.
                int read = -1;
                try {
                    int value = inputStream.read();
                    read = value;
                } catch (java.net.SocketTimeoutException e) {
                    // a read timeout only means a quiet link: read on while running
                    continue;
                } catch (Exception e) {
                    // a failed read is treated as end of stream
                }
                if (read == -1) {
                    break;
                } else if (((byte) read) == -64) {
                    // FEND closes the collected frame and opens the next one
                    if (inFrame && byteArrayOutputStream.size() > 0) {
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        M2.k_2.e(byteArray, "toByteArray(...)");
                        // only data frames (low nibble of the command byte is 0)
                        if (byteArray.length >= 2 && (byteArray[0] & 15) == 0) {
                            byte[] decoded = null;
                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream(byteArray.length);
                            int length = byteArray.length;
                            boolean escaped = false;
                            // Starts at 1 so the command byte is left out of the decoded payload.
                            int i = 1;
                            while (true) {
                                if (i < length) {
                                    byte b = byteArray[i];
                                    if (escaped) {
                                        // Per KISS escaping, FESC followed by TFEND (0xDB 0xDC)
                                        // decodes to 0xC0, and FESC followed by TFESC (0xDB 0xDD)
                                        // decodes to 0xDB.
                                        if (b == -36) {
                                            byteArrayOutputStream2.write(192);
                                            nextEscaped = false;
                                        } else if (b == -35) {
                                            byteArrayOutputStream2.write(219);
                                            nextEscaped = false;
                                        } else {
                                            // invalid escape sequence: drop the frame
                                            break;
                                        }
                                    } else if (b == -37) {
                                        nextEscaped = true;
                                    } else {
                                        byteArrayOutputStream2.write(b & 255);
                                        nextEscaped = false;
                                    }
                                    escaped = nextEscaped;
                                    i++;
                                } else {
                                    // A frame that ends on a lone FESC leaves decoded null, so
                                    // that frame is dropped too.
                                    if (!escaped) {
                                        decoded = byteArrayOutputStream2.toByteArray();
                                    }
                                    break;
                                }
                            }
                            if (decoded != null) {
                                // parse may return null, in which case the frame is ignored.
                                Ax25Frame ax25Frame = NavHostHelper.parse(decoded);
                                kotlin.jvm.functions.Function1 gatewayDispatch;
                                if (ax25Frame != null && (gatewayDispatch = kissConnection.onMessage) != null) {
                                    gatewayDispatch.invoke(ax25Frame);
                                }
                            }
                        }
                        // The buffer is cleared whether or not the frame was delivered, so the
                        // next frame starts empty.
                        byteArrayOutputStream.reset();
                    }
                    // Every FEND, including the first one, opens a new frame.
                    inFrame = true;
                } else if (inFrame) {
                    byteArrayOutputStream.write(read);
                }
            }
            // Leaving the loop while running is still true means the peer closed the stream or a
            // read failed, so Disconnected is published; a deliberate stop leaves the state
            // untouched.
            if (kissConnection.running) {
                Log.w("KissClient", "Connection closed");
                ConnectionStatus connectionStatus = ConnectionStatus.Disconnected;
                serviceHandle.getClass();
                serviceHandle.i(null, connectionStatus);
            }
        } catch (Exception e) {
            // Catches failures outside the read itself, for example from parse or the onMessage
            // callback, and publishes Error unless the connection was being stopped.
            if (kissConnection.running) {
                TextHelpers.logWarning("Read error: ", e.getMessage(), "KissClient");
                ConnectionStatus connectionStatus2 = ConnectionStatus.Error;
                serviceHandle.getClass();
                serviceHandle.i(null, connectionStatus2);
            }
        }
    }

    /**
     * Publishes Connecting and sets running before the task is handed to the scope, so the reader
     * sees running as true from the start.
     */
    public final void connect(int port, String host) {
        M2.k_2.f(host, "host");
        W_2 serviceHandle = this.stateFlow;
        ConnectionStatus connectionStatus = ConnectionStatus.Connecting;
        serviceHandle.getClass();
        serviceHandle.i(null, connectionStatus);
        this.running = true;
        e3.e_2 defaultDispatcher = G.a;
        y_2.q(this.scope, e3.d_2.j, new ConnectTask(host, port, this, null), 2);
    }

    public final W_2 getState() {
        return this.stateView;
    }

    /**
     * All three must hold: a socket exists, it has connected, and the published state is still
     * Connected.
     */
    public final boolean isConnected() {
        Socket socket = this.socket;
        return socket != null && socket.isConnected() && this.stateFlow.getValue() == ConnectionStatus.Connected;
    }

    /**
     * Returns the suspension marker when the write is still pending; otherwise it returns the unit
     * value once the frame has been written or skipped.
     */
    public final Object sendFrame(byte[] frame, C2.d_2 continuation) {
        e3.e_2 defaultDispatcher = G.a;
        Object objWithContext = y_2.A(new SendFrameTask(this, frame, null), e3.d_2.j, continuation);
        return objWithContext == D2.a.COROUTINE_SUSPENDED ? objWithContext : x2.n_2.a;
    }
}
