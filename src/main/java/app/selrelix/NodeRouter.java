package app.selrelix;

import app.compose.function.Thunk;
import app.directory.Announce;
import app.directory.PathRecord;
import crypto.entropy.EntropySource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holder whose role depends on the constructor used:
 * <ul>
 * <li>a path table (Transport.pathTable): {@link #announces} maps a destination hash (hex) to its
 *     {@link PathRecord} (the next hop, for forwarding), {@link #entries} maps it to the latest
 *     {@link Announce} heard for it (hops, interface, aspect) and is also the table's monitor
 *     ({@link #lock}); {@link #clock} is its time. The announce handler writes both; dropping the
 *     announce entry (as LxmRouter does to force a fresh path request) makes {@link #hasPath} false;</li>
 * <li>a link's resource tables (Link.getTelemetry, LinkRef.resources): {@link #lock} guards
 *     {@link #entries} (incoming) and {@link #announces} (outgoing);</li>
 * <li>the registry of a transport node (SelrelixStarter), over a buffer of interfaces;</li>
 * <li>interface settings (RnodeRnsInterface.settings): {@link #endpoint};</li>
 * <li>a DRBG provider (DrbgSecureRandom.seedSource): {@link #kind} 19 is an HMAC DRBG over the
 *     HMac in {@link #digest}, any other kind a hash DRBG over the Digest in {@link #digest}.</li>
 * </ul>
 */
public final class NodeRouter {
    public int kind;
    public Object digest;
    public Object endpoint;
    public Object entries;
    public Object announces;
    public Object lock;
    public Object clock;
    /** For a link's resource tables: the incoming (same map as entries) and outgoing (announces) transfers. */
    public Object resources;
    public Object transfers;
    public Object interfaces;
    public byte[] nonce;
    public byte[] personalization;
    public int securityStrength;

    /** Resource tables (kind 7 for a link): a lock and two maps. */
    public NodeRouter(int kind) {
        this.kind = kind;
        this.lock = new ReentrantLock();
        this.entries = new HashMap();
        this.announces = new HashMap();
        this.resources = this.entries;
        this.transfers = this.announces;
    }

    /** A path table over the transport's clock. */
    public NodeRouter(Thunk clock) {
        this.clock = clock;
        this.entries = new HashMap();
        this.announces = new HashMap();
        this.lock = this.entries;
    }

    /** The registry of a transport node over its interfaces (an AsyncBuffer). */
    public NodeRouter(Object interfaces) {
        this.interfaces = interfaces;
        this.lock = new ReentrantLock();
        this.entries = new HashMap();
        this.announces = new HashMap();
    }

    /**
     * A DRBG provider: kind 19 takes an HMac (M4.f_2), any other kind a Digest (F4.E); the
     * security strength is in bits.
     */
    public NodeRouter(int kind, Object digest, byte[] nonce, byte[] personalization, int securityStrength) {
        this.kind = kind;
        this.digest = digest;
        this.nonce = nonce;
        this.personalization = personalization;
        this.securityStrength = securityStrength;
    }

    private static String hex(byte[] hash) {
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /** The path to the destination, or null when none is known. */
    public PathRecord lookup(byte[] destHash) {
        synchronized (entries) {
            return (PathRecord) ((HashMap) announces).get(hex(destHash));
        }
    }

    /** The latest announce for the destination, or null when none is known. */
    public Announce find(byte[] destHash) {
        synchronized (entries) {
            return (Announce) ((HashMap) entries).get(hex(destHash));
        }
    }

    /** A snapshot of every known announce, one per destination. */
    public List<Announce> announces() {
        synchronized (entries) {
            return new ArrayList<>(((HashMap<String, Announce>) entries).values());
        }
    }

    /** True while an announce for the destination is known (see the class comment). */
    public boolean hasPath(byte[] destHash) {
        return find(destHash) != null;
    }

    public boolean contains(byte[] destHash) {
        return hasPath(destHash);
    }

    /** Creates the generator this provider describes, seeded from the entropy source. */
    public U4.b_2 newDrbg(EntropySource entropySource) {
        org.bouncycastle.crypto.prng.EntropySource source = new org.bouncycastle.crypto.prng.EntropySource() {
            @Override
            public boolean isPredictionResistant() {
                return true;
            }

            @Override
            public byte[] getEntropy() {
                return entropySource.getEntropy();
            }

            @Override
            public int entropySize() {
                return entropySource.entropySize();
            }
        };
        Object drbg;
        if (kind == 19) {
            drbg = new org.bouncycastle.crypto.prng.drbg.HMacSP800DRBG(
                    (org.bouncycastle.crypto.macs.HMac) digest, securityStrength, source, personalization, nonce);
        } else {
            drbg = new org.bouncycastle.crypto.prng.drbg.HashSP800DRBG(
                    (org.bouncycastle.crypto.Digest) digest, securityStrength, source, personalization, nonce);
        }
        return (U4.b_2) drbg;
    }
}
