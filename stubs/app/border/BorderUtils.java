// Hands on to BorderKt.border (width in dp, colour, shape) through decor.BorderModifiers.
package app.border;

public final class BorderUtils {
    private BorderUtils() {
    }

    /** modifier.border(width.dp, color, shape) */
    public static X.p_2 border(Object modifier, float width, long color, Object shape) {
        return decor.BorderModifiers.border((X.p_2) modifier, width, color, shape);
    }
}
