/*
 * Checks for a five-byte header on raw data and strips it, accepting the rest only if
 * AppUtils.parsePacket reads it as a packet.
 */
package app.directory;

import app.util4.AppUtils;

import collections.ByteArrays;

import java.util.Arrays;

public abstract class MagicPrefix {
    public static final byte[] magic = {82, 78, 83, 73, 1};
    public static final byte[] magicPrefix;

    static {
        // Keeps the first four header bytes; unwrap compares the fifth against magic[4]
        // separately.
        byte[] prefix = Arrays.copyOf(magic, 4);
        magicPrefix = prefix;
    }

    public static byte[] unwrap(byte[] data) {
        byte[] bytes = data;
        // At least one byte must follow the header, so a 6-byte input yields a 1-byte body.
        if (bytes.length <= 5) {
            return null;
        }
        byte[] prefix = magicPrefix;
        int length = prefix.length;
        for (int i = 0; i < length; i++) {
            if (bytes[i] != prefix[i]) {
                return null;
            }
        }
        if (bytes[4] != magic[4]) {
            return null;
        }
        byte[] body = ByteArrays.range(5, bytes.length, bytes);
        try {
            boolean parsed = AppUtils.parsePacket(body) != null;
            if (!parsed) {
                return null;
            }
            return body;
        } catch (Exception unused) { // parsePacket rethrows TokenException undeclared
            return null;
        }
    }
}
