package app.directory;

/** The result a Transfer's completion gets (LinkManager's name for ResourceResult). */
public final class TransferResult extends ResourceResult {
    public TransferResult(String reason, boolean success) {
        super(reason, success);
    }
}
