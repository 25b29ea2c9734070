// Compile-time name for androidx.activity.result.ActivityResultLauncher (build/aliases/w19-names2.txt).
package launcher;

public abstract class FileLauncher<I> extends d.h_2<I> {
}
