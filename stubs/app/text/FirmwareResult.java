// Compile-time name for kotlin.text.Regex (build/aliases/firmware.txt).
package app.text;

public final class FirmwareResult {
    public FirmwareResult(String pattern) {
        throw new UnsupportedOperationException("compile-time name");
    }

    /** Whether the whole input matches. */
    public final boolean matches(CharSequence input) {
        throw new UnsupportedOperationException("compile-time name");
    }
}
