/*
 * Unchecked exception carrying a message; only the single-argument constructor passes the message
 * through Checks.checkParam.
 */
package app.dispatch;

import app.check.Checks;

public final class BridgeException extends RuntimeException {
    public BridgeException(String message) {
        super(message);
        Checks.checkParam(message, "message");
    }

    public BridgeException(String message, int i) {
        super(message);
    }
}
