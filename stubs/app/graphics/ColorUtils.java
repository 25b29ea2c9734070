// Hands on to Color.copy (a Color is a long at the JVM level).
package app.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** color.copy(alpha = alpha) */
    public static long withAlpha(float alpha, long color) {
        return e0.w_2.c(alpha, color);
    }
}
