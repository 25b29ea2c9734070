// Hands on to androidx.core.os.BundleCompat.getParcelable for the registry's pending ActivityResult.
package bundles;

import android.os.Bundle;
import androidx.activity.result.ActivityResult;
import androidx.core.os.BundleCompat;

public final class BundleHelper {
    private BundleHelper() {
    }

    /** The ActivityResult stored under key in bundle, or null (BundleCompat.getParcelable). */
    public static Object getParcelable(String key, Bundle bundle) {
        return BundleCompat.getParcelable(bundle, key, ActivityResult.class);
    }
}
