// Hands on to material3 LocalColorScheme (ColorSchemeKt).
package I;

import androidx.compose.material3.ColorSchemeKt;

public final class W_2 {
    /** LocalColorScheme. */
    public static final L.Z0_2 a = (L.Z0_2) (Object) ColorSchemeKt.getLocalColorScheme();

    private W_2() {
    }
}
