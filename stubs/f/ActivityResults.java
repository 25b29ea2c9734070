// Hands on to the getters of androidx.activity.result.ActivityResult (redirects of f.a).
package f;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResults {
    private ActivityResults() {
    }

    public static int resultCode(a result) {
        return ((ActivityResult) (Object) result).getResultCode();
    }

    public static Intent data(a result) {
        return ((ActivityResult) (Object) result).getData();
    }
}
