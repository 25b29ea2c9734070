// Compile-time name for androidx.activity.result.ActivityResultRegistry (build/aliases/talrofenutils.txt).
package app.support;

public abstract class ComponentHost {
}
