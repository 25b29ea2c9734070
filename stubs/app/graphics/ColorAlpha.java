// Hands on to Color.copy(alpha) (app.graphics.ColorUtils.withAlpha; a Color is a long at the JVM level).
package app.graphics;

public final class ColorAlpha {
    private ColorAlpha() {
    }

    /** color.copy(alpha = alpha) */
    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}
