package app.crypto.digest;

/** Names a hash function by its BouncyCastle algorithm name and output size in bytes. */
public final class DigestSpec {
    public static final DigestSpec SHA256 = new DigestSpec("SHA-256", 32);
    public static final DigestSpec SHA512 = new DigestSpec("SHA-512", 64);
    public static final DigestSpec SHAKE128 = new DigestSpec("SHAKE128", 32);
    public static final DigestSpec SHAKE256 = new DigestSpec("SHAKE256", 64);

    public final String algorithm;
    public final int size;

    private DigestSpec(String algorithm, int size) {
        this.algorithm = algorithm;
        this.size = size;
    }

    @Override
    public String toString() {
        return algorithm;
    }
}
