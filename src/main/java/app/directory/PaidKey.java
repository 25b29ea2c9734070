/*
 * Composite key of interface name, destination string and request kind with value equality, so
 * instances can serve as keys in hash maps and sets. Two keys match only when all three parts
 * match.
 */
package app.directory;

import app.check.Intrinsics;
import app.talrofen.util.HashUtils;

public final class PaidKey {
    public final String iface;
    public final String dest;
    public final RequestKind kind;

    /**
     * iface and dest are checked non-null here, but kind is not. hashCode calls kind.hashCode(),
     * so a null kind works with equals and only fails when the key is hashed.
     */
    public PaidKey(String iface, String dest, RequestKind requestKind) {
        Intrinsics.checkNotNullParameter(iface, "iface");
        Intrinsics.checkNotNullParameter(dest, "dest");
        this.iface = iface;
        this.dest = dest;
        this.kind = requestKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaidKey)) {
            return false;
        }
        PaidKey paidKey = (PaidKey) obj;
        if (!Intrinsics.areEqual(this.iface, paidKey.iface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dest, paidKey.dest)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        if (this.kind != paidKey.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal keys always hash alike.
        return this.kind.hashCode() + HashUtils.mix(this.iface.hashCode() * 31, 31, this.dest);
    }

    @Override
    public final String toString() {
        String iface = this.iface;
        String dest = this.dest;
        RequestKind requestKind = this.kind;
        StringBuilder sb = new StringBuilder("PaidKey(iface=");
        sb.append(iface);
        sb.append(", dest=");
        sb.append(dest);
        sb.append(", kind=");
        sb.append(requestKind);
        sb.append(")");
        return sb.toString();
    }
}
