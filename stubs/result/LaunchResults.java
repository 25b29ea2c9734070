// Hands on to ActivityResult's getters for its private fields.
package result;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class LaunchResults {
    private LaunchResults() {
    }

    /** Read of field resultCode. */
    public static int resultCode(LaunchResult result) {
        return ((ActivityResult) (Object) result).getResultCode();
    }

    /** Read of field data. */
    public static Intent data(LaunchResult result) {
        return ((ActivityResult) (Object) result).getData();
    }
}
