package app.crypto.params;

import java.util.Arrays;

/** An HMAC key (a copy of the given bytes). */
public final class HmacKeyParams {
    public final byte[] key;

    public HmacKeyParams(byte[] key) {
        this(key, 0, key.length);
    }

    public HmacKeyParams(byte[] key, int off, int len) {
        this.key = Arrays.copyOfRange(key, off, off + len);
    }
}
