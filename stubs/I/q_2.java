// Hands on to androidx.compose.material3.ButtonDefaults.
package I;

import androidx.compose.runtime.Composer;

public final class q_2 {
    /** ButtonDefaults.ContentPadding. */
    public static final s.X_2 a = (s.X_2) (Object) B3_2Kt.buttonContentPadding();

    private q_2() {
    }

    /** buttonColors(containerColor, contentColor); dflt is the real 4-parameter default mask. */
    public static p_2 a(long containerColor, long contentColor, Object composer, int dflt) {
        return (p_2) (Object) B3_2Kt.buttonColors(containerColor, contentColor, (Composer) composer, 0, dflt & 3);
    }

    /** outlinedButtonColors(contentColor). */
    public static p_2 d(long contentColor, Object composer) {
        return (p_2) (Object) B3_2Kt.outlinedButtonColors(contentColor, (Composer) composer, 0);
    }
}
