package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the code names (Kotlin's kotlin.text.Charsets). */
public final class Charsets {
    /** UTF-8, as APRS lines and MessagePack strings are encoded. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
