// Hands on to kotlin.text.StringsKt (StringsJVM.kt).
package app.kotlin.text;

public final class StringsJVM {
    private StringsJVM() {
    }

    /** String.replace(oldValue, newValue) */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
