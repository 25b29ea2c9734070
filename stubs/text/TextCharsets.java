// Compile-time name for kotlin.text.Charsets (build/aliases/misc.txt): DEFAULT is its UTF_8.
package text;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT = null;

    private TextCharsets() {
    }
}
