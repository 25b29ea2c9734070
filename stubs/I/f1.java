// Hands on to material3 composables (ButtonKt, IconButtonKt, AlertDialog, HorizontalDivider,
// SwitchDefaults, MaterialTheme) in compiled form; mangled ones go through B3_2Kt.
package I;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class f1 {
    private f1() {
    }

    /** AlertDialog (no icon). */
    @SuppressWarnings("unchecked")
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            Object composer, int changed, int dflt) {
        B3_2Kt.alertDialog((Function0) onDismissRequest, (Function2) confirmButton, (Modifier) modifier,
                (Function2) dismissButton, null, (Function2) title, (Function2) text, (Shape) shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                (DialogProperties) properties, (Composer) composer, changed, 0, dflt);
    }

    /** Button (elevation, border, padding and interaction source left to their defaults). */
    @SuppressWarnings("unchecked")
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object unused5, Object unused6, Object unused7, Object content, Object composer, int changed,
            int dflt) {
        ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors,
                null, null, null, null, (Function3) content, (Composer) composer, changed, dflt);
    }

    /** HorizontalDivider. */
    public static void d(Object modifier, float thickness, long color, Object composer, int changed, int dflt) {
        B3_2Kt.horizontalDivider((Modifier) modifier, thickness, color, (Composer) composer, changed, dflt);
    }

    /** IconButton (interaction source left to its default). */
    @SuppressWarnings("unchecked")
    public static void e(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Object composer, int changed, int dflt) {
        IconButtonKt.IconButton((Function0) onClick, (Modifier) modifier, enabled,
                (androidx.compose.material3.IconButtonColors) colors, null, (Function2) content,
                (Composer) composer, changed, dflt);
    }

    /** OutlinedButton (elevation and interaction source left to their defaults; a border given as o.u_2 is its stroke). */
    @SuppressWarnings("unchecked")
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object unused, Object content, Object composer, int changed, int dflt) {
        ButtonKt.OutlinedButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (ButtonColors) colors, null, border instanceof o.u_2 ? ((o.u_2) border).getStroke() : (BorderStroke) border, null, null, (Function3) content,
                (Composer) composer, changed, dflt);
    }

    /** TextButton (only click, modifier, enabled and content given). */
    @SuppressWarnings("unchecked")
    public static void h(Object onClick, Object modifier, boolean enabled, Object unused3, Object unused4,
            Object unused5, Object content, Object composer, int changed, int dflt) {
        ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, null, null, null, null, null, null,
                (Function3) content, (Composer) composer, changed, dflt);
    }

    /** SwitchDefaults.colors(checkedTrackColor = color). */
    public static s3_2 k(long checkedTrackColor, Object composer) {
        return (s3_2) (Object) B3_2Kt.switchColors(checkedTrackColor, (Composer) composer, 0);
    }

    /** MaterialTheme.typography, read as an H3_2. */
    public static H3_2 m(Object composer) {
        return new H3_2(MaterialTheme.INSTANCE.getTypography((Composer) composer, 0));
    }

    /** The default NavigationBarItem colours of a colour scheme (compose-tail, build/aliases/compose-tail.txt). */
    public static N1_2 l(Object colorScheme) {
        return N1_2.defaults(colorScheme);
    }
}
