// Compile-time name for androidx.activity.compose.ActivityResultLauncherHolder (build/aliases/talrofenutils.txt).
package app.activityresult;

public final class ResultStore {
    public ResultStore() {
    }
}
