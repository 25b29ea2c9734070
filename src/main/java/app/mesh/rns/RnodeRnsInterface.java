package app.mesh.rns;

import X2.g0_2;
import X2.o0_2;
import app.selrelix.NodeRouter;
import java.util.concurrent.locks.ReentrantLock;
import net.talrofen.android.service.GatewayService;
import app.rnode.RNodeDevice;
import app.rnode.RadioStats;
import app.rnode.Transport;
import app.rnode.UsbSerialConnection;
import app.kotlin.unit.n_2;

/**
 * RNode interface for Selrelix.
 */
public final class RnodeRnsInterface extends PipeInterface implements MeshInterface {
    public final GatewayService context;
    public final c3.c_2 scope;
    public final NodeRouter settings;

    public o0_2 job;
    /** The radio settings the connect loop configures; set by whoever builds the interface. */
    public volatile app.rnode.RadioParams radioParams;

    /**
     * These fields are volatile so readers on other threads see the latest value without locking.
     */
    public volatile String status = "not started";
    public volatile String statusDetail = "";
    public volatile boolean stopRequested;

    /** The active RNode device connection. */
    public volatile RNodeDevice connection;

    public volatile Transport peerInfo;

    public RnodeRnsInterface(GatewayService context, c3.c_2 scope, NodeRouter settings) {
        super("rnode_rns_0");
        this.context = context;
        this.scope = scope;
        this.settings = settings;
    }

    @Override public String getName() { return name; }
    @Override public boolean isAvailable() { return true; }
    /**
     * Reads the volatile field once, so the null check and the online read use the same device.
     */
    @Override public boolean isOnline() { RNodeDevice conn = connection; return conn != null && conn.online; }
    @Override public void setCallback(PacketListener callback) { this.listener = callback; }
    @Override public int getMtu() { return 508; }
    @Override public int getBitrate() { return 0; }

    /** Returns a snapshot of current RNode radio stats, or null if not connected. */
    public RadioStats getSnapshot() {
        // Copies the stats under the device lock so they are never read mid-update by another
        // holder of that lock.
        RNodeDevice conn = connection;
        if (conn != null) {
            ReentrantLock lock = conn.stateLock;
            lock.lock();
            try {
                return RadioStats.copy(conn.stats);
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /** Returns the human-readable name of the connected device. */
    public String getDeviceName() {
        // The USB serial status string, if non-empty, takes precedence. Next, an endpoint checked
        // against "ble:" yields a name built from it. Otherwise the result is "USB".
        Transport pi = peerInfo;
        if (pi instanceof UsbSerialConnection) {
            String dn = ((UsbSerialConnection) pi).status;
            if (dn != null && !V2.i_2.J1(dn)) return dn;
        }
        String endpoint = (String) settings.endpoint;
        if (V2.p_2.t1(endpoint, "ble:", false)) {
            return V2.i_2.P1(endpoint, "ble:");
        }
        return "USB";
    }

    /**
     * Start the RNode interface. Launches the connection coroutine unless it is
     * already running.
     */
    @Override
    public n_2 start() {
        g0_2 current = job;
        // If the existing job passes b(), nothing new is launched.
        if (current != null && current.b()) {
            return n_2.a; // already running
        }
        // Cleared before launching so the new loop does not see a stop request from a previous
        // run.
        stopRequested = false;
        e3.e_2 dispatcher = X2.G.a;
        job = X2.y_2.q(scope, e3.d_2.j, new RnodeConnectLoop(this, null), 2);
        return n_2.a;
    }

    @Override
    public Object sendPacket(byte[] raw, kotlin.coroutines.Continuation continuation) {
        // A single read of connection keeps the online check and the send on the same device.
        RNodeDevice conn = connection;
        if (conn != null && conn.online) {
            String error = conn.sendPacket(raw);
            return error; // null when sent or queued
        }
        return "rnode not online";
    }
}
