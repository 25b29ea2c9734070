// Compile-time name for androidx.activity.result.ActivityResultRegistryOwner (build/aliases/talrofenutils.txt);
// `registry` is its getActivityResultRegistry(), handed on by app.activityresult.ActivityResultCalls.
package app.support;

public abstract class RegistryHolder {
    /** getActivityResultRegistry(). */
    public ComponentHost registry;
}
