package app.selrelix;

import app.keyset.KeyStatus;
import app.keyset.OutputPrefix;

/** One key's primitive in a primitive set, with the prefix its outputs carry. */
public final class Channel {
    public final Object fullPrimitive;
    public final Object primitive;
    public final byte[] prefix;
    public final KeyStatus status;
    public final OutputPrefix outputPrefix;
    public final int keyId;
    public final String typeUrl;
    public final KeyHandle keyHandle;

    public Channel(Object fullPrimitive, Object primitive, byte[] prefix, KeyStatus status, OutputPrefix outputPrefix,
            int keyId, String typeUrl, KeyHandle keyHandle) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        this.prefix = prefix;
        this.status = status;
        this.outputPrefix = outputPrefix;
        this.keyId = keyId;
        this.typeUrl = typeUrl;
        this.keyHandle = keyHandle;
    }
}
