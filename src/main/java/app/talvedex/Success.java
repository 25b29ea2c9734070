/*
 * Reports a successful provisioning as a ProvisionResult, pairing a count with a TrustStatus and
 * bridgeHashHex; status and bridgeHashHex go through M2.k_2.f in the constructor.
 */
package app.talvedex;

public final class Success extends ProvisionResult {
    public final int count;

    public final TrustStatus status;
    public final String bridgeHashHex;

    public Success(int count, TrustStatus status, String bridgeHashHex) {
        M2.k_2.f(status, "status");
        M2.k_2.f(bridgeHashHex, "bridgeHashHex");
        this.count = count;
        this.status = status;
        this.bridgeHashHex = bridgeHashHex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success that = (Success) other;
        // status is an enum constant, so == compares it by identity, which is exact for enums.
        return this.count == that.count && this.status == that.status && M2.k_2.a(this.bridgeHashHex, that.bridgeHashHex);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Enum hashCode is the identity hash, so this value can differ between runs even for equal
        // results.
        return (((Integer.hashCode(this.count) * 31) + this.status.hashCode()) * 31) + this.bridgeHashHex.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(count=" + this.count + ", status=" + this.status + ", bridgeHashHex=" + this.bridgeHashHex + ')';
    }
}
