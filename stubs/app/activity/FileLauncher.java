// Compile-time name for androidx.activity.result.ActivityResultLauncher (build/aliases/radio.txt).
package app.activity;

/** The radio screen's permission launcher (DeferredAction takes it as d.h_2). */
public abstract class FileLauncher<I> extends d.h_2<I> {
}
