/*
 * Runs one TCP connection attempt for a KissConnection as a coroutine body. invokeSuspend connects
 * to host:port, stores the socket on the connection and publishes Connected on its stateFlow. It
 * then stays inside KissConnection.readLoop until that loop returns, and closes the socket
 * afterwards. An exception thrown while connecting or setting up the socket publishes Error
 * instead. create makes a fresh copy bound to a new continuation, and invoke runs create and then
 * invokeSuspend, so each run has its own instance.
 */
package app.aprs;

import X2.w_2;

import a3.W_2;

import app.support.E;

import android.util.Log;

import C2.d_2;

import app.kotlin.unit.n_2;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class ConnectTask extends E2.j_2 implements L2.e_2 {
    public final String host;
    public final int port;
    public final KissConnection connection;

    public ConnectTask(String host, int port, KissConnection connection, d_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.port = port;
        this.connection = connection;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new ConnectTask(this.host, this.port, this.connection, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectTask) create((w_2) scope, (d_2) continuation)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String tag;
        int port = this.port;
        String host = this.host;
        KissConnection connection = this.connection;
        E.G(result);
        try {
            Socket socket = new Socket();
            // Connect gives up after 10 s; the 30 s read timeout wakes a read on a silent link, and
            // readLoop reads on while the connection is running.
            socket.connect(new InetSocketAddress(host, port), 10000);
            socket.setSoTimeout(30000);
            // The socket is stored before Connected is published, so sendFrame and isConnected,
            // which both require Connected, find a socket once they see that state.
            connection.socket = socket;
            W_2 serviceHandle = connection.stateFlow;
            ConnectionStatus connectionStatus = ConnectionStatus.Connected;
            serviceHandle.getClass();
            serviceHandle.i(null, connectionStatus);
            Log.i("KissClient", "Connected to " + host + ":" + port);
            InputStream inputStream = socket.getInputStream();
            M2.k_2.e(inputStream, "getInputStream(...)");
            // readLoop blocks here until the stream ends, a read fails, or running becomes false;
            // it catches its own errors and sets the state itself.
            KissConnection.readLoop(connection, inputStream);
            // Reached only after readLoop returns, so the socket is closed once reading is over.
            socket.close();
        } catch (Exception e) {
            tag = "KissClient";
            Log.e(tag, "Connect failed: " + e.getMessage());
            W_2 serviceHandle2 = connection.stateFlow;
            ConnectionStatus connectionStatus2 = ConnectionStatus.Error;
            serviceHandle2.getClass();
            serviceHandle2.i(null, connectionStatus2);
        }
        return n_2.a;
    }
}
