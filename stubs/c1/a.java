// Hands on to androidx.core.view.WindowCompat.setDecorFitsSystemWindows (its API 35 and API 30 steps).
package c1;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class a {
    private a() {
    }

    /** API 35 and up. */
    public static void f(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** API 30 to 34. */
    public static void e(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
