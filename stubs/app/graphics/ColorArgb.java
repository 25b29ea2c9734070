// Hands on to Color.toArgb (e0.M_2.x; a Color is a long at the JVM level).
package app.graphics;

public final class ColorArgb {
    private ColorArgb() {
    }

    /** The colour as an Android ARGB int. */
    public static int toArgb(long color) {
        return e0.M_2.x(color);
    }
}
