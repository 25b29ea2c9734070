package app.talvedex;

/**
 * Outcome of importing a bridge key bundle: Success, KeyMismatch (a pinned key changed),
 * InvalidSignature or Malformed.
 */
public abstract class ProvisionResult {
    protected ProvisionResult() {
    }
}
