package app.directory2;

import kotlin.jvm.internal.Intrinsics;

// SyncException is any rejection of the document or its envelope; code names
// which check failed (e.g. format, unknown_key, bad_signature).
public final class SyncException extends Exception {

    /**
     * A machine-readable name for the failed check. The message is for people.
     */
    public final String code;

    public SyncException(String code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }
}
