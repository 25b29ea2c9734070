/*
 * Value snapshot of a peer holding an address, a device and a last-heard time. Equality, hashing
 * and the text form all use these same three fields.
 */
package app.directory;

import app.talrofen.util.HashUtils;

public final class PeerInfo {
    public final String address;
    public final String device;
    public final long lastHeardMs;

    public PeerInfo(String address, String device, long lastHeardMs) {
        M2.k_2.f(address, "address");
        this.address = address;
        this.device = device;
        this.lastHeardMs = lastHeardMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PeerInfo)) {
            return false;
        }
        PeerInfo that = (PeerInfo) o;
        if (!M2.k_2.a(this.address, that.address)) {
            return false;
        }
        if (!M2.k_2.a(this.device, that.device)) {
            return false;
        }
        return this.lastHeardMs == that.lastHeardMs;
    }

    @Override
    public final int hashCode() {
        int result = this.address.hashCode();
        // Equal instances have the same three fields and so the same hash. address.hashCode relies
        // on address being non-null.
        return Long.hashCode(this.lastHeardMs) + HashUtils.combine(result * 31, 31, this.device);
    }

    @Override
    public final String toString() {
        // Produces text such as PeerInfo(address=fe80::1, device=wlan0, lastHeardMs=5).
        StringBuilder sb = new StringBuilder("PeerInfo(address=");
        StringBuilder append = sb.append(this.address).append(", device=").append(this.device).append(", lastHeardMs=");
        StringBuilder sb2 = append.append(this.lastHeardMs).append(")");
        return sb2.toString();
    }
}
