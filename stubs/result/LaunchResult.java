// Compile-time name for androidx.activity.result.ActivityResult (build/aliases/chatui.txt).
package result;

import android.content.Intent;

public final class LaunchResult {
    /** resultCode (private; redirected to result.LaunchResults.resultCode) */
    public int resultCode;
    /** data (private; redirected to result.LaunchResults.data) */
    public Intent data;
}
