// Hands on to material3 OutlinedTextFieldDefaults.colors (through M3Tail, the real name is mangled).
package I;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

public final class a2_2 {
    /** The defaults object (the code reads it and does not use it). */
    public static final a2_2 a_2 = new a2_2();

    private a2_2() {
    }

    /** colors(focusedBorderColor, unfocusedBorderColor), the other colours default. */
    public static v3_2 c(long focusedBorderColor, long unfocusedBorderColor, Object composer) {
        TextFieldColors colors = M3Tail.outlinedTextFieldColors(focusedBorderColor, unfocusedBorderColor,
                (Composer) composer, 0);
        return (v3_2) (Object) colors;
    }
}
