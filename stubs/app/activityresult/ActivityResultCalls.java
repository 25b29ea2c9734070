// Hands on to androidx.activity.result.ActivityResultRegistryOwner for app.support.RegistryHolder's
// `registry` (build/aliases/talrofenutils.txt).
package app.activityresult;

import androidx.activity.result.ActivityResultRegistryOwner;
import app.support.ComponentHost;
import app.support.RegistryHolder;

public final class ActivityResultCalls {
    private ActivityResultCalls() {
    }

    /** owner.getActivityResultRegistry(). */
    public static ComponentHost registry(RegistryHolder owner) {
        return (ComponentHost) (Object) ((ActivityResultRegistryOwner) (Object) owner).getActivityResultRegistry();
    }
}
