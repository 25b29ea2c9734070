// Compile-time name for androidx.activity.result.contract.ActivityResultContract$SynchronousResult (build/aliases/talrofenutils.txt).
package app.contract;

public final class SyncResult {
    private SyncResult() {
    }
}
