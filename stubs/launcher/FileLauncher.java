// Compile-time name for androidx.activity.result.ActivityResultLauncher (build/aliases/left-out-runtime.txt).
package launcher;

public abstract class FileLauncher<I> extends d.h_2<I> {
}
