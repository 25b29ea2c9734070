// Hands on to RoundedCornerShape(radius.dp) through corner.CornerShapes.
package app.shape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    /** RoundedCornerShape(radius.dp) */
    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return corner.CornerShapes.allCorners(radius);
    }
}
