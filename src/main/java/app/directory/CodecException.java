/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package app.directory;

public final class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
