/*
 * Records a hop count, a timestamp and a list of hash byte arrays. The constructor stores private
 * copies of every array and rejects hop counts outside 0..32. containsHash answers whether a given
 * hash is listed by comparing contents.
 */
package app.directory;

import app.check.Intrinsics;
import app.collections.CollectionUtils2;

import java.util.ArrayList;
import java.util.Arrays;

public final class PathEntry {
    public final long timestamp;

    public final int hops;

    public final ArrayList hashes;

    public PathEntry(int hops, long timestamp, ArrayList hashes) {
        this.timestamp = timestamp;
        this.hops = hops;
        ArrayList copies = new ArrayList(CollectionUtils2.sizeOrDefault(hashes, 10));
        int size = hashes.size();
        int i = 0;
        // Index loop over the source list; each element must be a byte array, or the cast fails.
        while (i < size) {
            Object obj = hashes.get(i);
            i++;
            byte[] hash = (byte[]) obj;
            // Copying isolates the entry from later writes to the caller's arrays.
            byte[] copyOf = Arrays.copyOf(hash, hash.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            copies.add(copyOf);
        }
        this.hashes = copies;
        int hopCount = this.hops;
        // Validation runs after copying, so 33 or -1 throws IllegalArgumentException, while 0 and
        // 32 are accepted.
        if (hopCount < 0 || hopCount >= 33) {
            throw new IllegalArgumentException("extra hops must be 0..32");
        }
    }

    /**
     * Linear scan comparing bytes, not references. It returns false for an empty list or when no
     * stored copy equals dest.
     */
    public final boolean containsHash(byte[] dest) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        ArrayList hashes = this.hashes;
        if (hashes == null || !hashes.isEmpty()) {
            int size = hashes.size();
            int i = 0;
            while (i < size) {
                Object obj = hashes.get(i);
                i++;
                if (Arrays.equals((byte[]) obj, dest)) {
                    return true;
                }
            }
        }
        return false;
    }
}
