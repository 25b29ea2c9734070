// Hands on to Bundle.getParcelable(key, Class) (API 33+) for an ActivityResult (f.a).
package d1;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

public final class b_2 {
    private b_2() {
    }

    /** The parcelable under key when it is an ActivityResult, else null. */
    public static Object a(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
