/*
 * Immutable, serializable holder of three nullable values, with field-wise equality, a combined
 * hash and a "(first, second, third)" text form.
 */
package app.kotlin.unit;

import app.check.Intrinsics;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        return Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second) && Intrinsics.areEqual(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        // The hash is (h1 * 31 + h2) * 31 + h3, with null fields counting as 0; e.g. hashes 1, 2
        // and null give (31 + 2) * 31 + 0 = 1023.
        int i = 0;
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        int hashCode2 = obj2 == null ? 0 : obj2.hashCode();
        Object obj3 = this.third;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        return (((hashCode * 31) + hashCode2) * 31) + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
