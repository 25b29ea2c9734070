// Compile-time name for androidx.activity.result.ActivityResultRegistryOwner (build/aliases/talrofenutils.txt).
package app.registry;

public interface RegistryOwner {
}
