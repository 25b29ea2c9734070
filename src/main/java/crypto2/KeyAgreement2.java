package crypto2;

import java.math.BigInteger;

public interface KeyAgreement2 {

    void init(MacKeyParams parameters);

    int getAgreementSize();

    /**
     * Takes the other party's public key and returns the agreed value as a BigInteger.
     */
    BigInteger calculateAgreement(MacKeyParams pubKey);
}
