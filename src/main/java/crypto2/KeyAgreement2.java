/*
 * Initialised with parameters, then computes a BigInteger agreement value from a public key.
 */
package crypto2;

import org.bouncycastle.crypto.CipherParameters;
import java.math.BigInteger;

public interface KeyAgreement2 {

    void init(CipherParameters parameters);

    int getAgreementSize();

    BigInteger calculateAgreement(CipherParameters pubKey);
}
