/*
 * Z_2 result that only records whether the kept message was encrypted. Two KeptResult values are
 * equal exactly when their encrypted flags match.
 */
package app.sms;

import I3.Z_2;

public final class KeptResult extends Z_2 {
    public final boolean encrypted;

    public KeptResult(boolean encrypted) {
        super(0);
        this.encrypted = encrypted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeptResult)) {
            return false;
        }
        return this.encrypted == ((KeptResult) obj).encrypted;
    }

    public final int hashCode() {
        // Agrees with equals because the hash depends only on the one field that equality
        // compares.
        return Boolean.hashCode(this.encrypted);
    }

    public final String toString() {
        return "Kept(encrypted=" + this.encrypted + ")";
    }
}
