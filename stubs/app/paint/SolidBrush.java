package app.paint;

import androidx.compose.ui.graphics.Brush;

/**
 * Hands on to a one-colour brush (SolidColor(color) in the code). SolidColor's constructor takes a
 * Color, which Java cannot pass, so this uses e0.U_2, the one-colour brush the other icons use.
 */
public final class SolidBrush {
    /** The brush handed to ImageVector.Builder.addPath. */
    public final Brush brush;

    public SolidBrush(long color) {
        brush = (Brush) (Object) new e0.U_2(color);
    }
}
