/*
 * Holds what a provisioning request names: the bridge id, an optional nonce and the hub host, with
 * value equality over all three.
 */
package app.talvedex;

public final class ProvisionRequest {

    public final String bridgeId;

    public final String nonce;
    public final String hubHost;

    public ProvisionRequest(String bridgeId, String nonce, String hubHost) {
        // bridgeId and hubHost go through M2.k_2.f, nonce does not; hashCode likewise guards only
        // nonce against null.
        M2.k_2.f(bridgeId, "bridgeId");
        M2.k_2.f(hubHost, "hubHost");
        this.bridgeId = bridgeId;
        this.nonce = nonce;
        this.hubHost = hubHost;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProvisionRequest)) {
            return false;
        }
        ProvisionRequest that = (ProvisionRequest) other;
        return M2.k_2.a(this.bridgeId, that.bridgeId) && M2.k_2.a(this.nonce, that.nonce) && M2.k_2.a(this.hubHost, that.hubHost);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: bridgeId "a" (hash 97), a null nonce and hubHost "b" (hash 98) give
        // (97*31+0)*31+98 = 93315.
        return (((this.bridgeId.hashCode() * 31) + (this.nonce == null ? 0 : this.nonce.hashCode())) * 31) + this.hubHost.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ProvisionRequest(bridgeId=" + this.bridgeId + ", nonce=" + this.nonce + ", hubHost=" + this.hubHost + ')';
    }
}
