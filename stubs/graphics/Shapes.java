package graphics;

/** Hands on to RectangleShapeKt. */
public final class Shapes {
    private Shapes() {
    }

    /** RectangleShape */
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
