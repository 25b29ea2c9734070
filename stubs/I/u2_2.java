// Hands on to material3 CircularProgressIndicator / LinearProgressIndicator through M3Tail (mangled names).
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class u2_2 {
    private u2_2() {
    }

    /** Indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Object composer, int changed, int dflt) {
        M3Tail.circularProgressIndicator((Modifier) modifier, color, strokeWidth, trackColor, strokeCap,
                (Composer) composer, changed, dflt);
    }

    /** LinearProgressIndicator(progress, modifier); the colours, cap, gap and stop indicator are default. */
    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Object composer, int changed) {
        M3Tail.linearProgressIndicator((Function0) (Object) progress, (Modifier) modifier, (Composer) composer,
                changed & 0x7e, 0);
    }

    /** Indeterminate LinearProgressIndicator(modifier); the colours, cap and gap are default. */
    public static void c(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer,
            int changed) {
        M3Tail.linearProgressIndicator((Modifier) modifier, (Composer) composer, changed & 0xe, 0);
    }
}
