// Hands on to material3 NavigationBar (through M3Tail, mangled) and NavigationBarItem (NavigationBarKt).
package I;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class W1_2 {
    private W1_2() {
    }

    /** NavigationBar(modifier, containerColor, content); contentColor, tonalElevation and insets default. */
    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation,
            Object windowInsets, Object content, Object composer, int changed) {
        M3Tail.navigationBar((Modifier) modifier, containerColor, (Function3) content, (Composer) composer, 0);
    }

    /**
     * NavigationBarItem(selected, onClick, icon, label, colors); the code's compiled form has no default
     * mask: modifier, enabled, alwaysShowLabel and interactionSource are always default (the real $default
     * bits 3, 4, 6 and 8; the RowScope receiver has none).
     */
    public static void b(Object rowScope, boolean selected, Object onClick, Object icon, Object modifier,
            boolean enabled, Object label, boolean alwaysShowLabel, Object colors, Object composer, int changed) {
        NavigationBarItemColors real = colors instanceof N1_2 n ? n.toReal() : (NavigationBarItemColors) colors;
        NavigationBarKt.NavigationBarItem((RowScope) rowScope, selected, (Function0) (Object) onClick,
                (Function2) icon, null, true, (Function2) label, true, real, null, (Composer) composer, 0,
                (1 << 3) | (1 << 4) | (1 << 6) | (1 << 8));
    }
}
