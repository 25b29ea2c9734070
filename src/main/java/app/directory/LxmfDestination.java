/*
 * Mutable state for one lxmf.delivery destination: identity, hash, flags, callbacks, pending items
 * and announce data. Callers set the public fields directly. The constructor sets only identity,
 * an empty appData and the lock object.
 */
package app.directory;

import app.welrora.delivery.BackgroundTask;
import app.welrora.delivery.CallbackDispatcher;
import app.welrora.delivery.LinkCallback;
import app.welrora.delivery.LinkEventHandler;
import app.welrora.delivery.PacketCallback;
import app.welrora.delivery.ValueMapper;

import java.util.ArrayList;

public final class LxmfDestination {
    public NodeInboundHandler ratchetHandler;
    public final Object lock;
    public RnsIdentity identity;
    public byte[] hash;
    public boolean enabled;
    public boolean verified;
    public ValueMapper failureCallback;
    public CallbackDispatcher linkCallback;
    public PacketCallback requestCallback;
    public LinkEventHandler resourceCallback;
    public BackgroundTask announceCallback;
    public LinkCallback identifyCallback;
    public ArrayList pending;
    public long lastAnnounceMs;
    public byte[] appData;
    public LinkEventHandler deliveryCallback;

    public LxmfDestination(RnsIdentity identity) {
        this.identity = identity;
        this.appData = new byte[0];
        this.lock = new Object();
    }

    /**
     * Throws IllegalStateException when identity is null, so callers get a clear error instead of
     * a later null dereference.
     */
    public final RnsIdentity requireIdentity() {
        RnsIdentity identity = this.identity;
        if (identity == null) {
            throw new IllegalStateException("destination lxmf.delivery not added to a node yet");
        }
        return identity;
    }
}
