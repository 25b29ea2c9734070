/*
 * Represents one encrypted link with a peer: its identifiers, lifecycle state, timing and traffic
 * counters, callbacks and handshake fields. State, round-trip time and the lazily created
 * telemetry router are read under the link's ReentrantLock, while label and the keep-alive and MDU
 * values are volatile. Encryption and decryption go through the TokenCipher in token, which is
 * null until a key is installed; until then encrypt throws and decrypt returns null.
 */
package app.directory;

import app.compose.function.Function1;

import app.compose.function.Function3;

import app.welrora.delivery.LinkCallback;

import app.selrelix.NodeRouter;

import app.ui2.TextHelpers;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.ReentrantLock;

public final class Link {
    public final byte[] linkId;
    public final boolean initiator;
    public long establishedAt;
    public long keepAliveTime;
    public RnsIdentity owner;
    public final byte[] peerKey;
    public TokenCipher token;
    /**
     * Both futures are raw, and nothing in this class completes them; callers wait on them for
     * establishment and closure.
     */
    public final CompletableFuture establishedFuture = new CompletableFuture();
    public final CompletableFuture closedFuture = new CompletableFuture();
    public volatile String label = "";
    public final ReentrantLock lock = new ReentrantLock();
    public byte[] pendingPayload = null;
    public LinkState state = LinkState.PENDING;
    public long rtt = 0;
    public long bytesIn = 0;
    public long bytesOut = 0;
    public volatile int keepAliveMs = 500;
    public volatile int mduBytesLength = 431;
    public final HashMap pendingRequests = new HashMap();
    /**
     * staleTime and closeTime default to 360000 and 720000, so the close limit is twice the stale
     * limit.
     */
    public long staleTime = 360000;
    public long closeTime = 720000;
    public int protocolVersion = 1;
    public byte[] sharedSecret = null;
    public byte[] derivedKey = null;
    public NodeRouter telemetry = null;
    public long lastInbound;
    public long lastOutbound;
    public LinkCallback keepAlive = null;
    public LinkCallback timeoutTimer = null;
    public long windowStartTime;
    public long lastRequest = 0;
    public Function1 onEstablished = null;
    public Function1 onClosed = null;
    public Function1 onIdentified = null;
    public Function1 onLinkClosed = null;
    public Function3 onRequest = null;
    public LxmfDestination channel = null;
    /** Handshake and timer state LinkManager and Transport keep on the link (times in ms). */
    public int mtu = 500;
    public int hops;
    public String iface;
    public long requestTime;
    public long establishmentTimeout;
    public long activatedAt;
    public long lastProof;
    public long lastKeepalive;
    public long staleSince;
    public byte[] ephemeralPrivateKey;
    public byte[] peerSigningPublicKey;
    public byte[] remoteIdentity;
    public app.compose.function.Callback1 signer;
    public app.compose.function.Callback1 resourceFilter;

    public Link(byte[] linkId, byte[] peerKey, boolean initiator) {
        this.linkId = linkId;
        this.peerKey = peerKey;
        this.initiator = initiator;
    }

    public final LinkState getState() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.state;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final long getRtt() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.rtt;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Creates the router on the first call and caches it; holding the lock stops two concurrent
     * first calls from creating two routers.
     */
    public final NodeRouter getTelemetry() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            NodeRouter nodeRouter = this.telemetry;
            if (nodeRouter == null) {
                nodeRouter = new NodeRouter(7);
                this.telemetry = nodeRouter;
            }
            return nodeRouter;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Returns null both when no key is set and when decryptToken rejects the data (length, HMAC,
     * alignment or padding), so callers can't tell these cases apart.
     */
    public final byte[] decrypt(byte[] ct) {
        TokenCipher tokenCipher = this.token;
        if (tokenCipher == null) {
            return null;
        }
        try {
            return tokenCipher.decryptToken(ct);
        } catch (TokenException unused) {
            return null;
        }
    }

    /**
     * Unlike decrypt, a missing key here is an error rather than a null result.
     */
    public final byte[] encrypt(byte[] plain) {
        TokenCipher tokenCipher = this.token;
        if (tokenCipher != null) {
            return tokenCipher.encryptToken(plain);
        }
        throw new IllegalStateException("link has no key yet");
    }

    @Override
    public final String toString() {
        // Reads the state through getState, so toString takes the link lock; the id is rendered as
        // lower-case hex.
        String hexStringLower = ProtocolKeys.toHexStringLower(this.linkId);
        String lowerCase = getState().name().toLowerCase(Locale.ROOT);
        return TextHelpers.appendAndBuild(new StringBuilder("<Link ").append(hexStringLower).append(" "), lowerCase, ">");
    }
}
