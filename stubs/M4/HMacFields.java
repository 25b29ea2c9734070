// Hands on to org.bouncycastle.crypto.macs.HMac.getUnderlyingDigest for its private digest field.
package M4;

public final class HMacFields {
    private HMacFields() {
    }

    public static org.bouncycastle.crypto.Digest digest(f_2 mac) {
        return ((org.bouncycastle.crypto.macs.HMac) (Object) mac).getUnderlyingDigest();
    }
}
