// Hands on to RectangleShapeKt and ColorKt.toArgb.
package app.graphics;

public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    /** RectangleShape */
    public static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** Color.toArgb() */
    public static int toArgb(long color) {
        return graphics.Colors.toArgb(color);
    }
}
