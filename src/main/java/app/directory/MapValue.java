/*
 * Map field value kept as an ordered list of Pair entries rather than a hash map. Duplicate keys
 * are therefore possible, and lookups scan linearly and return the value of the first matching
 * entry. Keys are matched only when they are IntValue or StringValue of the requested kind.
 */
package app.directory;

import app.check.Intrinsics;
import app.kotlin.unit.Pair;

import java.util.Iterator;
import java.util.List;

public final class MapValue extends LxmfFieldValue {
    public final List entries;

    public MapValue(List list) {
        this.entries = list;
    }

    /**
     * Returns the value of the first entry whose key is an IntValue with the same number, or null
     * when none matches. The uint64 flag is ignored, and entries [(1, A), (1, B)] yield A.
     */
    public final LxmfFieldValue findByIntKey(long key) {
        Object obj;
        Iterator it = this.entries.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Resetting obj on every pass means an exhausted iterator leaves it null, which
            // becomes the null result.
            obj = null;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            LxmfFieldValue connectionState2 = (LxmfFieldValue) ((Pair) next).first;
            if ((connectionState2 instanceof IntValue) && ((IntValue) connectionState2).value == key) {
                obj = next;
                break;
            }
        }
        Pair pair = (Pair) obj;
        if (pair != null) {
            return (LxmfFieldValue) pair.second;
        }
        return null;
    }

    /**
     * Same scan as findByIntKey, but it matches StringValue keys by string equality and skips keys
     * of every other type.
     */
    public final LxmfFieldValue findByStringKey(String key) {
        Object obj;
        Iterator it = this.entries.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            obj = null;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            LxmfFieldValue connectionState2 = (LxmfFieldValue) ((Pair) next).first;
            if ((connectionState2 instanceof StringValue) && Intrinsics.areEqual(((StringValue) connectionState2).value, key)) {
                obj = next;
                break;
            }
        }
        Pair pair = (Pair) obj;
        if (pair != null) {
            return (LxmfFieldValue) pair.second;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapValue)) {
            return false;
        }
        // Entry order matters: the same pairs in a different order are not equal.
        if (!Intrinsics.areEqual(this.entries, ((MapValue) obj).entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.entries;
        return "MpMap(entries=" + list + ")";
    }
}
