package app.selrelix;

import app.node.ota.KeySerialization;

/** A parsed key, or (key null) a key of an unregistered type kept as its serialization. */
public final class KeyHandle {
    /** The output prefix of RAW keys. */
    public static final byte[] EMPTY_PREFIX = new byte[0];

    public final Object key;
    public final KeySerialization serialization;

    public KeyHandle(Object key, KeySerialization serialization) {
        this.key = key;
        this.serialization = serialization;
    }

    public boolean isLegacy() {
        return key == null;
    }
}
