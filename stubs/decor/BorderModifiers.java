// Hands on to BorderKt.border (width in dp, color, shape) through b4.h_2.i.
package decor;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    /** modifier.border(width.dp, color, shape). */
    public static X.p_2 border(X.p_2 modifier, float width, long color, Object shape) {
        return b4.h_2.i(modifier, width, color, shape);
    }
}
