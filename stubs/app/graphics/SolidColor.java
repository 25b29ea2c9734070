package app.graphics;

import app.paint.SolidBrush;

/** Hands on to a one-colour brush (SolidColor(color)) through app.paint.SolidBrush. */
public final class SolidColor {
    public final SolidBrush brush;

    public SolidColor(long color) {
        brush = new SolidBrush(color);
    }
}
