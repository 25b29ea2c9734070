// Hands on to androidx.compose.ui.layout.LayoutCoordinatesKt.
package u0;

public final class W_2 {
    private W_2() {
    }

    /** coordinates.boundsInWindow() */
    public static d0.d_2 e(app.node.ComposeNodeLayout coordinates) {
        return (d0.d_2) (Object) androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(
                (androidx.compose.ui.layout.LayoutCoordinates) (Object) coordinates);
    }
}
