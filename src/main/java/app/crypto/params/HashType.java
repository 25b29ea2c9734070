package app.crypto.params;

/**
 * Names used by HMAC parameters: the hash functions (SHA1 .. SHA512) and the output-prefix
 * variants of a tag (TINK, CRUNCHY, LEGACY, NO_PREFIX), compared by identity.
 */
public final class HashType {
    public static final HashType SHA1 = new HashType("SHA1");
    public static final HashType SHA224 = new HashType("SHA224");
    public static final HashType SHA256 = new HashType("SHA256");
    public static final HashType SHA384 = new HashType("SHA384");
    public static final HashType SHA512 = new HashType("SHA512");

    /** Tag prefixed with 0x01 and the 4-byte key id. */
    public static final HashType TINK = new HashType("TINK");
    /** Tag prefixed with 0x00 and the 4-byte key id. */
    public static final HashType CRUNCHY = new HashType("CRUNCHY");
    /** As CRUNCHY, with a 0x00 byte appended to the data before tagging. */
    public static final HashType LEGACY = new HashType("LEGACY");
    /** The bare tag. */
    public static final HashType NO_PREFIX = new HashType("NO_PREFIX");

    private final String name;

    private HashType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
