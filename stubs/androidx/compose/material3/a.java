// Hands on to material3's SwitchKt.Switch in compiled form (thumb content and interaction source
// left to their defaults; the masks are the real Switch's).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled = enabled, colors = colors). */
    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int dflt) {
        SwitchKt.Switch(checked, (Function1) onCheckedChange, (Modifier) modifier, null, enabled,
                (SwitchColors) colors, null, (Composer) composer, changed, dflt);
    }
}
