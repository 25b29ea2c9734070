// Hands on to material3 FilterChip (ChipKt), whose shape and interactionSource parameters the code's
// compiled form leaves out (always default).
package I;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class T_2 {
    private T_2() {
    }

    /** FilterChip; the default mask is the real one (12 parameters; bits 7 shape, 11 interactionSource set). */
    public static void a(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object colors, Object elevation, Object border, Object composer,
            int changed, int dflt) {
        ChipKt.FilterChip(selected, (Function0) (Object) onClick, (Function2) label, (Modifier) modifier, enabled,
                (Function2) leadingIcon, (Function2) trailingIcon, null, (SelectableChipColors) colors,
                (SelectableChipElevation) elevation, (BorderStroke) border, null, (Composer) composer, 0, 0,
                dflt | (1 << 7) | (1 << 11));
    }
}
