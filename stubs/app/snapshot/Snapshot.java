// Compile-time name for androidx.compose.runtime.snapshots.Snapshot (build/aliases/talrofenutils.txt).
package app.snapshot;

public abstract class Snapshot {
    /** The observer told of every state read in this snapshot, or null. */
    public abstract app.compose.function.Function1 getReadObserver();
}
