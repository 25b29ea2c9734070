// Compile-time name for kotlin.text.Charsets (build/aliases/left-out-names.txt): DEFAULT is its UTF_8.
package app.charsets;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset DEFAULT = null;

    private Encodings() {
    }
}
