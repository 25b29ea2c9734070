package draw;

/** Hands on to ClipKt.clip. */
public final class Clipping {
    private Clipping() {
    }

    public static X.p_2 clip(Object modifier, Object shape) {
        return (X.p_2) androidx.compose.ui.draw.ClipKt.clip((androidx.compose.ui.Modifier) modifier, (androidx.compose.ui.graphics.Shape) shape);
    }
}
