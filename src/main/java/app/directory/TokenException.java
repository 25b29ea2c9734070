/*
 * Checked error raised for bad token keys, lengths, HMACs, alignment or padding.
 */
package app.directory;

public final class TokenException extends Exception {
    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, int marker) {
        super(message);
    }
}
