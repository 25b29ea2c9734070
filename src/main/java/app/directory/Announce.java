/*
 * Holds one received announce (destination hash, optional public key, hop count, emission time,
 * interface name, origin and a list of byte blobs) and derives two facts from it. latestTimestamp
 * scans every blob for an embedded time and keeps the largest. isLocal decides from the hop count
 * and key bytes whether the sender counts as local.
 */
package app.directory;

import app.check.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Announce {
    public final byte[] destHash;

    public final byte[] publicKey;

    public final int hops;

    public final long emitted;

    public final Origin origin;

    public final String iface;

    public final List blobs;

    public Announce(byte[] destHash, byte[] publicKey, int hops, long emitted, List blobs, String iface, Origin origin, byte[] extra) {
        Intrinsics.checkNotNullParameter(destHash, "destHash");
        Intrinsics.checkNotNullParameter(iface, "iface");
        this.destHash = destHash;
        this.publicKey = publicKey;
        this.hops = hops;
        this.emitted = emitted;
        this.blobs = blobs;
        this.iface = iface;
        this.origin = origin;
    }

    // Bytes 5..9 of each blob are read as a big-endian value; blobs shorter than 10 bytes count as 0.
    public final long latestTimestamp() {
        Long latest;
        Iterator it = this.blobs.iterator();
        // An empty blob list leaves latest null, so the method returns 0.
        if (!it.hasNext()) {
            latest = null;
        } else {
            byte[] blob = (byte[]) it.next();
            Intrinsics.checkNotNullParameter(blob, "blob");
            long timestamp = 0L;
            if (blob.length >= 10) {
                for (int i = 5; i < 10; i++) {
                    // Five bytes are shifted in most significant first, so bytes 5..9 of 00 00 00
                    // 01 02 give 0x0102 = 258.
                    timestamp = (timestamp << 8) | (blob[i] & 255);
                }
            }
            latest = timestamp;
            while (it.hasNext()) {
                byte[] nextBlob = (byte[]) it.next();
                Intrinsics.checkNotNullParameter(nextBlob, "blob");
                long nextTimestamp = 0L;
                if (nextBlob.length >= 10) {
                    for (int i = 5; i < 10; i++) {
                        nextTimestamp = (nextTimestamp << 8) | (nextBlob[i] & 255);
                    }
                }
                Long candidate = nextTimestamp;
                // Keeps the maximum: timestamps 258, 900 and 40 end with 900.
                if (latest.compareTo(candidate) < 0) {
                    latest = candidate;
                }
            }
        }
        if (latest != null) {
            return latest.longValue();
        }
        return 0L;
    }

    public final boolean isLocal() {
        // Hops of 1 or less are local regardless of keys. Otherwise the public key must equal
        // destHash byte for byte, so a null publicKey gives false because destHash is checked
        // non-null.
        return this.hops <= 1 || Arrays.equals(this.publicKey, this.destHash);
    }
}
