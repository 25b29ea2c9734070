/*
 * Immutable, serializable holder of two values, either of which may be null, with field-wise
 * equality, hashing and a "(first, second)" text form.
 */
package app.kotlin.unit;

import app.check.Intrinsics;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * component1 and component2 give positional access to first and second, alongside the getter
     * and the public fields.
     */
    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * hash(first) + hash(second), with null counting as 0;
        // e.g. a first hashing to 2 and a null second give 62.
        int i = 0;
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return (hashCode * 31) + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
