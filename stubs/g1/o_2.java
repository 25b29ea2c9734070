// Hands on to androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback.
package g1;

import android.os.Build;
import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class o_2 {
    /** The SDK level the inlined ViewCompat code checks (read, not used, before the calls). */
    public static final int a = Build.VERSION.SDK_INT;

    private o_2() {
    }

    /** ViewCompat.setWindowInsetsAnimationCallback(view, callback); null removes it. */
    public static void b(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
