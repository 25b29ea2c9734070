package app.crypto.params;

import java.util.Objects;

/** Validated HMAC key parameters: key and tag sizes in bytes, tag variant and hash function. */
public final class HmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HashType variant;
    public final HashType hashType;

    public HmacParameters(int keySizeBytes, int tagSizeBytes, HashType variant, HashType hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }

    /** Tag length including the 5-byte prefix of the prefixed variants. */
    public int totalTagSizeBytes() {
        return variant == HashType.NO_PREFIX ? tagSizeBytes : tagSizeBytes + 5;
    }

    public boolean hasIdRequirement() {
        return variant != HashType.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HmacParameters)) {
            return false;
        }
        HmacParameters p = (HmacParameters) o;
        return p.keySizeBytes == keySizeBytes && p.tagSizeBytes == tagSizeBytes && p.variant == variant
                && p.hashType == hashType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(HmacParameters.class, keySizeBytes, tagSizeBytes, variant, hashType);
    }

    @Override
    public String toString() {
        return "HMAC Parameters (variant: " + variant + ", hashType: " + hashType + ", " + tagSizeBytes
                + "-byte tags, and " + keySizeBytes + "-byte key)";
    }
}
