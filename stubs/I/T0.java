// Hands on to material3 Icon(ImageVector or Painter, ...) through B3_2Kt.icon (mangled name).
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class T0 {
    private T0() {
    }

    public static void a(Object icon, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int dflt) {
        B3_2Kt.icon(icon, contentDescription, (Modifier) modifier, tint, (Composer) composer, changed, dflt);
    }
}
