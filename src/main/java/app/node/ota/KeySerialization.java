package app.node.ota;

import app.bytes.BytesHolder;
import app.keyset.KeysetKey;
import app.keyset.OutputPrefix;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * A key in its serialized keyset form: type URL (whose UTF-8 bytes are the object identifier
 * parsers are registered under), serialized value, material type, output prefix and the key id
 * the prefix needs (null for RAW).
 */
public final class KeySerialization {
    public final String typeUrl;
    public final BytesHolder objectIdentifier;
    private final byte[] value;
    public final KeysetKey.KeyMaterialType keyMaterialType;
    public final OutputPrefix outputPrefix;
    public final Integer idRequirement;

    private KeySerialization(String typeUrl, byte[] value, KeysetKey.KeyMaterialType keyMaterialType,
            OutputPrefix outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.objectIdentifier = BytesHolder.copyFrom(typeUrl.getBytes(StandardCharsets.UTF_8));
        this.value = Arrays.copyOf(value, value.length);
        this.keyMaterialType = keyMaterialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /** Checks that a RAW key has no id and any other key has one. */
    public static KeySerialization create(String typeUrl, byte[] value, KeysetKey.KeyMaterialType keyMaterialType,
            OutputPrefix outputPrefix, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefix == OutputPrefix.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new KeySerialization(typeUrl, value, keyMaterialType, outputPrefix, idRequirement);
    }

    public byte[] getValue() {
        return Arrays.copyOf(value, value.length);
    }
}
