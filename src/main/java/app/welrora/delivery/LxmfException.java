/*
 * Checked exception that carries only a text message; both constructors take that message.
 */
package app.welrora.delivery;

public final class LxmfException extends Exception {
    public LxmfException(String message) {
        super(message);
        M2.k_2.f(message, "message");
    }

    public LxmfException(String message, int mask) {
        super(message);
    }
}
