package app.node.ota;

import app.bytes.BytesHolder;
import app.keyset.OutputPrefix;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Key parameters in serialized form: type URL (object identifier), output prefix, key format bytes. */
public final class KeyTypeB {
    public final String typeUrl;
    public final BytesHolder objectIdentifier;
    public final OutputPrefix outputPrefix;
    private final byte[] format;

    public KeyTypeB(String typeUrl, OutputPrefix outputPrefix, byte[] format) {
        this.typeUrl = typeUrl;
        this.objectIdentifier = BytesHolder.copyFrom(typeUrl.getBytes(StandardCharsets.UTF_8));
        this.outputPrefix = outputPrefix;
        this.format = Arrays.copyOf(format, format.length);
    }

    public byte[] getFormat() {
        return Arrays.copyOf(format, format.length);
    }
}
