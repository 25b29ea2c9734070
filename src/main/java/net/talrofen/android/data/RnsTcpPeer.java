/*
 * Immutable TCP peer entry holding an int id, host, port, enabled flag and display label. Host and
 * label must be non-null. Equality, hashing and text form all cover every field. The constructor
 * takes its arguments in a different order from the fields.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import app.check.Intrinsics;

import strings.StringBuilderUtils;

import bits.BitUtils;

import internal.HashCombiner;

public final class RnsTcpPeer {
    public final int id;
    public final String host;
    public final int port;
    public final boolean enabled;
    public final String label;

    /**
     * Arguments come in the order id, port, host, label, enabled, not in field order. Positional
     * callers must follow this order, because host and label are both strings and the compiler
     * cannot catch a swap.
     */
    public RnsTcpPeer(int id, int port, String host, String label, boolean enabled) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.host = host;
        this.port = port;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RnsTcpPeer)) {
            return false;
        }
        RnsTcpPeer rnsTcpPeer = (RnsTcpPeer) other;
        // Two peers differing only in the enabled flag are unequal, so toggling it yields a
        // distinct value.
        return this.id == rnsTcpPeer.id
                && Intrinsics.areEqual(this.host, rnsTcpPeer.host)
                && this.port == rnsTcpPeer.port
                && this.enabled == rnsTcpPeer.enabled
                && Intrinsics.areEqual(this.label, rnsTcpPeer.label);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendTwo(new StringBuilder("RnsTcpPeer(id=").append(this.id).append(", host=").append(this.host).append(", port=").append(this.port).append(", enabled=").append(this.enabled).append(", label="), this.label, ")");
    }

    @Override
    public final int hashCode() {
        // The hash seeds with id times 31 and folds in host, port and the enabled flag with
        // multiplier 31. Label's hash is added last.
        return this.label.hashCode() + BitUtils.mixBoolean(HashCombiner.mixInt(this.port, HashUtils.combineHash(Integer.hashCode(this.id) * 31, 31, this.host), 31), 31, this.enabled);
    }
}
