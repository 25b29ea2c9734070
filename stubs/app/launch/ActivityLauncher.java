// Compile-time name for androidx.activity.result.ActivityResultLauncher (build/aliases/hubtask.txt).
package app.launch;

public abstract class ActivityLauncher {
    public abstract void launch(Object input);
}
