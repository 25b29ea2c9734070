// Hands on to material3's indeterminate CircularProgressIndicator through I.u2_2.
package material;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Object composer, int changed, int dflt) {
        I.u2_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, dflt);
    }
}
