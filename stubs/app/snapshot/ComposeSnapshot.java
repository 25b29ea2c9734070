// Hands on to androidx.compose.runtime.snapshots.Snapshot.Companion.
package app.snapshot;

import androidx.compose.runtime.snapshots.Snapshot.Companion;

public final class ComposeSnapshot {
    private ComposeSnapshot() {
    }

    private static Companion companion() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion;
    }

    /** Snapshot.current (may be null). */
    public static Snapshot getCurrent() {
        return (Snapshot) (Object) companion().getCurrent();
    }

    /** Makes snapshot current without read observation; returns the previous one for restoreNonObservable. */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return (Snapshot) (Object) companion().makeCurrentNonObservable((androidx.compose.runtime.snapshots.Snapshot) (Object) snapshot);
    }

    /** Restores previous after makeCurrentNonObservable, with its read observer. */
    @SuppressWarnings("unchecked")
    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, app.compose.function.Function1 observer) {
        companion().restoreNonObservable((androidx.compose.runtime.snapshots.Snapshot) (Object) snapshot,
                (androidx.compose.runtime.snapshots.Snapshot) (Object) previous, (kotlin.jvm.functions.Function1) (Object) observer);
    }
}
