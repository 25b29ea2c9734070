// Hands on to org.bouncycastle.crypto.CryptoServicesRegistrar.checkConstraints.
package B4;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public final class p_2 {
    private p_2() {
    }

    /** The constraint check Ed25519Signer.init makes for signing (128 bits of security). */
    public static void a() {
        CryptoServicesRegistrar.checkConstraints(
                new DefaultServiceProperties("Ed25519", 128, null, CryptoServicePurpose.SIGNING));
    }
}
