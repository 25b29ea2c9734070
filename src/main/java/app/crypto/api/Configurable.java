package app.crypto.api;

import java.math.BigInteger;
import java.security.SecureRandom;

/** Source of the per-signature nonce k of a DSA/ECDSA signer (random or RFC 6979 deterministic). */
public interface Configurable {
    boolean isDeterministic();

    /** Sets up a random nonce source for order n. */
    void initRandom(BigInteger n, SecureRandom random);

    /** Sets up a deterministic nonce for order n, private key d and the message hash. */
    void init(BigInteger n, BigInteger d, byte[] messageHash);

    /** The next nonce, 1 <= k < n. */
    BigInteger nextK();
}
