// Hands on to androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener.
package g1;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class j_2 {
    private j_2() {
    }

    /** ViewCompat.setOnApplyWindowInsetsListener(view, listener); null removes it. */
    public static void b(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
