// Compile-time name for kotlin.text.StringsKt.contains(CharSequence, char, ignoreCase = false).
package text;

/** Whether a character occurs in a text. */
public final class CharLookup {
    private CharLookup() {
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }
}
