// Hands on to material3 FilterChipDefaults (Height, filterChipColors) through M3Tail (mangled names).
package I;

import androidx.compose.runtime.Composer;

public final class C0_2 {
    /** FilterChipDefaults.Height in dp. */
    public static final float a = M3Tail.filterChipHeight();

    private C0_2() {
    }

    /** filterChipColors(containerColor, selectedContainerColor, selectedLabelColor); mask is the real one. */
    public static Object a(long containerColor, long selectedContainerColor, long selectedLabelColor, Object composer,
            int dflt) {
        return M3Tail.filterChipColors(containerColor, selectedContainerColor, selectedLabelColor, dflt,
                (Composer) composer, 0);
    }
}
