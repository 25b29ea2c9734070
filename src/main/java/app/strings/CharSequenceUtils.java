package app.strings;

import kotlin.text.StringsKt;

/** CharSequence helpers handing on to kotlin.text.StringsKt. */
public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    /** The text without leading and trailing whitespace (CharSequence.trim()). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Whether the text contains the character (CharSequence.contains(char), case-sensitive). */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
