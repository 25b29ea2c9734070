/*
 * Sets up per-node cache state for one identity: a 30-minute ttl, limits of 128 entries and a
 * capacity of 10000, a lock, an access-ordered map and a pending map. The destination hash is
 * computed from the identity's public key and hash, the app name and the single aspect "node". Its
 * hex form is entered in pending as soon as the cache is built.
 */
package app.mesh.rns;

import destination.DestinationHash;
import identity.Hex;
import app.identity.Identity;
import app.directory.AppScaffold;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NodeCache {
    public final Identity identity;
    public final c3.c_2 scope;
    public final int maxEntries;
    public final long ttl;
    public final int capacity;
    public final String appName;
    public final String[] aspects;
    public final ReentrantLock lock;
    public final LinkedHashMap cache;
    public final ConcurrentHashMap pending;
    public final byte[] destHash;

    public NodeCache(Identity identity, c3.c_2 scope) {
        int ignored = W2.a.m;
        long ttl2 = AppScaffold.durationOf(30, W2.c_2.MINUTES);
        AppScaffold.durationOf(100, W2.c_2.MILLISECONDS);
        AppScaffold.durationOf(2, W2.c_2.SECONDS);
        String[] aspects2 = {"node"};
        this.identity = identity;
        this.scope = scope;
        this.maxEntries = 128;
        this.ttl = ttl2;
        this.capacity = 10000;
        this.appName = "talrofen";
        this.aspects = aspects2;
        this.lock = new ReentrantLock();
        // The true flag orders iteration by access, so the first entry is always the least
        // recently read or written one.
        this.cache = new LinkedHashMap<>(256, 0.75F, true);
        this.pending = new ConcurrentHashMap<>();
        String[] aspectsCopy = Arrays.copyOf(this.aspects, this.aspects.length);
        this.destHash = DestinationHash.computeKey(identity.publicKeyBytes, identity.identityHash, "talrofen", aspectsCopy);
        this.pending.put(Hex.toHex(this.destHash), Boolean.TRUE);
    }
}
