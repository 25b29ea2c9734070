package app.welrora.delivery;

import java.util.List;

/**
 * What an LxmRouter is built with: the identity of its lxmf.delivery destination (null: the
 * transport core's identity), the display name it announces, the log function, the callbacks
 * for message state changes (called with the DeliveryRequest) and received messages (called with
 * the LxmfMessage), and the stored ratchets with the time of the latest and the store that keeps
 * new ones.
 */
public final class RouterConfig {
    /** An app.directory.RnsIdentity, or null. */
    public final Object identity;
    /** The announced display name (String); empty announces none. */
    public final Object displayName;
    /** Function1 of String. */
    public final Object logger;
    /** Function1 of DeliveryRequest, called on every state change. */
    public final Object stateCallback;
    /** Function1 of LxmfMessage, called once per received message. */
    public final Object messageCallback;
    /** List of 32-byte ratchet private keys. */
    public final Object ratchets;
    public final long ratchetTime;
    /** Keeps new ratchets: a NodeInboundHandler of mode 0 (Function2 of the list and the latest time), or null. */
    public final Object ratchetStore;

    public RouterConfig(Object identity, String displayName, Object logger, Object stateCallback,
            Object messageCallback, List<byte[]> ratchets, long ratchetTime, Object ratchetStore) {
        this.identity = identity;
        this.displayName = displayName;
        this.logger = logger;
        this.stateCallback = stateCallback;
        this.messageCallback = messageCallback;
        this.ratchets = ratchets;
        this.ratchetTime = ratchetTime;
        this.ratchetStore = ratchetStore;
    }
}
