/*
 * SHA-256 helpers for identity and name hashing. They return the full digest over one or more byte
 * arrays, or its first 10 or 16 bytes. Checked failures from MessageDigest are rethrown unchecked.
 */
package app.directory;

import app.welrora.delivery.StatsSupplier;
import app.util3.SharedUtils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

public abstract class Hashes {
    public static final x2.k_2 lazyValue = SharedUtils.lazyOf(new StatsSupplier(2));
    public static final SecureRandom random = new SecureRandom();

    /** UTF-8 bytes of a name, as the hashes above take it. */
    public static byte[] toBytes(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Any input string gives 10 bytes. RnsIdentity.destinationHash hashes the name lxmf.delivery
     * this way.
     */
    public static byte[] truncatedHash(String s) {
        byte[] bytes = s.getBytes(V2.a.a);
        M2.k_2.e(bytes, "getBytes(...)");
        byte[] full = sha256((byte[]) bytes);
        byte[] truncated = Arrays.copyOf(full, 10);
        M2.k_2.e(truncated, "copyOf(...)");
        return truncated;
    }

    /**
     * Parts are fed in order, so sha256(a, b) equals the digest of a followed by b. An empty parts
     * array gives the digest of no input.
     */
    public static byte[] sha256(byte[]... parts) {
        try {
            M2.k_2.f(parts, "parts");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                messageDigest.update(part);
            }
            byte[] digest = messageDigest.digest();
            M2.k_2.e(digest, "digest(...)");
            return digest;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Truncates the combined digest of all parts to 16 bytes, the length RnsIdentity uses for
     * identityHash.
     */
    public static byte[] truncatedHash16(byte[]... parts) {
        byte[] full = sha256((byte[][]) Arrays.copyOf(parts, parts.length));
        byte[] truncated = Arrays.copyOf(full, 16);
        M2.k_2.e(truncated, "copyOf(...)");
        return truncated;
    }

    /**
     * The unchecked cast lets the original throwable leave undeclared and unwrapped. The return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
