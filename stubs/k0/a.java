// Hands on to androidx.compose.ui.graphics.vector.VectorPainterKt.
package k0;

public final class a {
    private a() {
    }

    /** rememberVectorPainter(image) */
    public static j0.b_2 c(e_2 image, L.p_2 composer) {
        return (j0.b_2) (Object) androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(
                (androidx.compose.ui.graphics.vector.ImageVector) (Object) image,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
