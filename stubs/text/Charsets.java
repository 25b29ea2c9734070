// Compile-time name for kotlin.text.Charsets (build/aliases/misc.txt).
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = null;

    private Charsets() {
    }
}
