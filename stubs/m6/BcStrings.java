// Hands on to org.bouncycastle.util.Strings (redirects of m6.k_2, build/aliases/asn1.txt).
package m6;

import org.bouncycastle.util.Strings;

public final class BcStrings {
    private BcStrings() {
    }

    public static String lineSeparator() {
        return Strings.lineSeparator();
    }

    public static String fromByteArray(byte[] bytes) {
        return Strings.fromByteArray(bytes);
    }
}
