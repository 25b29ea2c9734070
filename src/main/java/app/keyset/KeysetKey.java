package app.keyset;

import java.util.Arrays;

/** One key of a keyset: its key data, status, id and output prefix. */
public final class KeysetKey {
    /** What kind of material a key holds. */
    public enum KeyMaterialType {
        UNKNOWN_KEYMATERIAL,
        SYMMETRIC,
        ASYMMETRIC_PRIVATE,
        ASYMMETRIC_PUBLIC,
        REMOTE
    }

    /** A key's type URL, its serialized value and the kind of material. */
    public static final class KeyData {
        private final String typeUrl;
        private final byte[] value;
        private final KeyMaterialType keyMaterialType;

        public KeyData(String typeUrl, byte[] value, KeyMaterialType keyMaterialType) {
            this.typeUrl = typeUrl;
            this.value = Arrays.copyOf(value, value.length);
            this.keyMaterialType = keyMaterialType;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public byte[] getValue() {
            return Arrays.copyOf(value, value.length);
        }

        public KeyMaterialType getKeyMaterialType() {
            return keyMaterialType;
        }
    }

    private final KeyData keyData;
    private final KeyStatus status;
    private final int keyId;
    private final OutputPrefix outputPrefixType;

    public KeysetKey(KeyData keyData, KeyStatus status, int keyId, OutputPrefix outputPrefixType) {
        this.keyData = keyData;
        this.status = status;
        this.keyId = keyId;
        this.outputPrefixType = outputPrefixType;
    }

    public KeyData getKeyData() {
        return keyData;
    }

    public KeyStatus getStatus() {
        return status;
    }

    public int getKeyId() {
        return keyId;
    }

    public OutputPrefix getOutputPrefixType() {
        return outputPrefixType;
    }
}
