// Hands on to material3 RadioButton (RadioButtonKt), whose modifier and interactionSource parameters
// the code's compiled form leaves out.
package I;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class x2_2 {
    private x2_2() {
    }

    /** RadioButton(selected, onClick, enabled, colors); the default mask is the real one (6 parameters). */
    public static void a(boolean selected, Object onClick, boolean enabled, Object colors, Object composer,
            int changed, int dflt) {
        RadioButtonKt.RadioButton(selected, (Function0) (Object) onClick, null, enabled, (RadioButtonColors) colors,
                null, (Composer) composer, 0, dflt | (1 << 2) | (1 << 5));
    }
}
