// Hands on to Color's constants and Color.copy (a Color is a long at the JVM level).
package app.graphics;

public final class Colors {
    private Colors() {
    }

    /** Color.Black */
    public static final long BLACK = e0.w_2.b;

    /** Color.Black */
    public static final long black = BLACK;

    /** Color.White: the light ground a QR image is drawn on. */
    public static final long imageBackground = 0xFFFFFFFF00000000L;

    /** color.copy(alpha = alpha) */
    public static long copy(float alpha, long color) {
        return e0.w_2.c(alpha, color);
    }
}
