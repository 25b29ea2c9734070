/*
 * Checked exception, with a message, that decompress raises when the compressed input is
 * malformed.
 */
package codec.smaz;

import app.check.Intrinsics;

public final class SmazException extends Exception {
    public SmazException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public SmazException(String message, int flags) {
        super(message);
    }
}
