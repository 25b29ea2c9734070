// Compile-time name for androidx.lifecycle.LifecycleOwner (build/aliases/support.txt).
package app.support;

public interface n_2 {
}
