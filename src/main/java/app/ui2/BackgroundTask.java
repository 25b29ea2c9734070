/*
 * A single task type whose invoke runs one of seven actions chosen by kind, with first and second
 * cast to whatever that action needs. Kinds 0, 1 and 4 do three things: write a state value,
 * record and launch a permission request, and start a GATT watchdog. Kinds 2 and 3 make up the
 * local API server: kind 2 accepts connections and starts a thread running kind 3 for each one.
 * Kind 5 and every other value build a TelemetryEntity. Callers must pair each kind with objects
 * of the matching types, or the casts throw.
 */
package app.ui2;

import android.bluetooth.BluetoothGatt;
import android.content.SharedPreferences;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ble.BleNodeManager;
import app.ble.GattWatchdog;
import app.concurrent.ThreadUtils;
import app.telemetry.report.LocalApiServer;
import app.util3.SharedUtils;
import net.talrofen.android.MainActivity;
import net.talrofen.android.data.TelemetryEntity;

public final class BackgroundTask implements L2.a {
    /**
     * Chooses the branch in invoke; negative values and values above 5 all fall to the
     * health-sample branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0: second must be an L.b0_2, and first is the value written into it.
            case 0:
                ((L.b0_2) this.second).setValue(this.first);
                return x2.n_2.a;
            case 1: {
                MainActivity activity = (MainActivity) this.first;
                // The pending welcome value is cleared first; then the permission list in second
                // is recorded under "asked" and passed to the launcher.
                activity.pendingWelcome.setValue(null);
                SharedPreferences.Editor editor = activity.getSharedPreferences("welcome", 0).edit();
                Set<String> stringSet = activity.getSharedPreferences("welcome", 0).getStringSet("asked", null);
                // With no stored set, y2.x_2.c takes the place of the earlier set, so the first
                // request still writes the list under "asked".
                Set askedBefore = stringSet == null ? y2.x_2.c : stringSet;
                Collection permissions = (List) this.second;
                // apply() writes asynchronously, so the launch below does not wait for the
                // preferences to reach storage.
                editor.putStringSet("asked", y2.D.f(askedBefore, permissions)).apply();
                Object[] requested = permissions.toArray(new String[0]);
                activity.permissionLauncher.I(requested);
                return x2.n_2.a;
            }
            case 2: {
                LocalApiServer server = (LocalApiServer) this.first;
                LocalServerSocket serverSocket = (LocalServerSocket) this.second;
                int myUid = android.os.Process.myUid();
                // The loop runs only while the server's serverSocket field still points at this
                // socket. Setting that field to null, or to another socket, ends the loop once the
                // pending accept returns or fails.
                while (server.serverSocket == serverSocket) {
                    LocalSocket socket;
                    int uid;
                    try {
                        socket = serverSocket.accept();
                        uid = -1;
                    } catch (Exception e) {
                        // A failure is logged only while this socket is still the server's current
                        // one; the loop ends either way.
                        if (server.serverSocket == serverSocket) {
                            TextHelpers.logWarning("Local API stopped accepting: ", e.getMessage(), "LocalApiServer");
                        }
                        break;
                    }
                    try {
                        uid = socket.getPeerCredentials().getUid();
                    } catch (Exception e) {
                        // The uid stays -1 and the connection is refused below.
                    }
                    // Only the shell, root and this app itself may connect.
                    if (uid != 2000 && uid != 0 && uid != myUid) {
                        Log.w("LocalApiServer", "Refused a local API connection from uid " + uid);
                        LocalApiServer.closeQuietly(socket);
                        continue;
                    }
                    Set clients = server.clients;
                    // Accepted sockets are tracked in server.clients so that kind 3 can remove
                    // them when the connection ends; each socket gets its own thread.
                    clients.add(socket);
                    ThreadUtils.startThread("LocalApi client", new BackgroundTask(3, server, socket));
                }
                return x2.n_2.a;
            }
            case 3: {
                LocalApiServer server = (LocalApiServer) this.first;
                LocalSocket socket = (LocalSocket) this.second;
                try {
                    // A 5000 ms read timeout makes a silent client raise an exception and end this
                    // session, so it cannot hold the thread forever.
                    socket.setSoTimeout(5000);
                    NanoHTTPD.TempFileManager manager = server.getTempFileManagerFactory().create();
                    InputStream inputStream = socket.getInputStream();
                    OutputStream outputStream = socket.getOutputStream();
                    LocalApiServer.HTTPSession session = server.new HTTPSession(manager, inputStream, outputStream);
                    // One HTTPSession is reused for every request on the connection. execute is
                    // called again and again until the server's serverSocket becomes null or an
                    // exception escapes.
                    while (server.serverSocket != null) {
                        session.execute();
                    }
                } catch (Exception e) {
                    // Nothing is logged when M2.k_2.a returns true for the message against
                    // "NanoHttpd Shutdown"; any other ending is logged at debug level.
                    if (!M2.k_2.a(e.getMessage(), "NanoHttpd Shutdown")) {
                        Log.d("LocalApiServer", "Local API connection ended: " + e.getMessage());
                    }
                } finally {
                    // Runs on every exit path, so the socket leaves server.clients and is closed
                    // whether the session ended normally or by exception.
                    server.clients.remove(socket);
                    LocalApiServer.closeQuietly(socket);
                }
                return x2.n_2.a;
            }
            case 4: {
                BleNodeManager manager = (BleNodeManager) this.first;
                scopes.ComposeContext scope = manager.scope;
                BluetoothGatt gatt = (BluetoothGatt) this.second;
                // Kind 4 only hands a GattWatchdog for this gatt to launch in the manager's scope
                // and returns at once without waiting for it.
                app.coroutines.CoroutineLauncher.launch(scope, null, new GattWatchdog(manager, gatt, null), 3);
                return x2.n_2.a;
            }
            case 5: {
                // Kind 5 builds an event row with id 0L and the current wall-clock time. first
                // becomes the fifth constructor argument, and the map in second is serialized to
                // JSON.
                long timestamp = System.currentTimeMillis();
                String jsonString = SharedUtils.toJsonString((Map) this.second);
                String detail = (String) this.first;
                return new TelemetryEntity(0L, timestamp, "event", "GatewayService", detail, "Service started (v2.27.0)", jsonString);
            }
            default: {
                // Every kind other than 0 through 5 lands here and builds a health row. Here first
                // fills the sixth constructor argument instead of the fifth as in kind 5, and the
                // fifth is the fixed "sample".
                long timestamp = System.currentTimeMillis();
                String jsonString = SharedUtils.toJsonString((Map) this.second);
                String detail = (String) this.first;
                return new TelemetryEntity(0L, timestamp, "health", "HealthSampler", "sample", detail, jsonString);
            }
        }
    }
}
