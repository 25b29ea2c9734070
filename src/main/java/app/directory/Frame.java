/*
 * Plain holder for a hash, a linked packet, a signature and an interface name. Only iface is
 * checked non-null; the other fields may be null.
 */
package app.directory;

import app.check.Intrinsics;

public final class Frame {
    public final byte[] hash;

    public final Packet link;

    public final byte[] signature;

    public final String iface;

    public Frame(byte[] hash, Packet link, byte[] signature, String iface) {
        Intrinsics.checkNotNullParameter(iface, "iface");
        this.hash = hash;
        this.link = link;
        this.signature = signature;
        this.iface = iface;
    }
}
