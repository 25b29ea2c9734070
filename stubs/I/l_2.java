// Hands on to material3 DropdownMenuItem (AndroidMenu_androidKt).
package I;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 {
    private l_2() {
    }

    /**
     * DropdownMenuItem(text, onClick); the code's compiled form has no default mask (always the defaults
     * for modifier, icons, enabled, colours, padding and interaction source).
     */
    public static void a(Object text, Object onClick, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) (Object) onClick, null, null, null,
                true, null, null, null, (Composer) composer, changed & 0x7e, 0x1fc);
    }
}
