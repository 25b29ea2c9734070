package app.talvedex;

/**
 * Outcome of applying a provisioning QR: Applied (with the bridge id) or Failed (with the reason).
 */
public abstract class ApplyResult {
    protected ApplyResult() {
    }
}
