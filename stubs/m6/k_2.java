// Compile-time name for org.bouncycastle.util.Strings (build/aliases/asn1.txt).
package m6;

public final class k_2 {
    /** lineSeparator(): read through m6.BcStrings.lineSeparator */
    public static String a;

    /** fromByteArray: one character per byte. */
    public static String a(byte[] bytes) {
        return null;
    }
}
