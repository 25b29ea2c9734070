package app.directory;

/** How a resource sent over a link ended: success, or the reason it failed (null on success). */
public class ResourceResult {
    public final String reason;
    public final boolean success;

    public ResourceResult(String reason, boolean success) {
        this.reason = reason;
        this.success = success;
    }

    @Override
    public String toString() {
        return success ? "ResourceResult(success)" : "ResourceResult(failed: " + reason + ")";
    }
}
