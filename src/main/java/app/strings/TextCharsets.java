package app.strings;

import java.nio.charset.Charset;

/** Charsets the text helpers use (kotlin.text.Charsets). */
public final class TextCharsets {
    /** UTF-8, Kotlin's default for String and ByteArray conversions. */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
