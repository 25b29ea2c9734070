// Hands on to a one-colour brush (SolidColor(color)) through app.paint.SolidBrush.
package app.graphics;

public final class SolidBrush {
    public final app.paint.SolidBrush paint;

    public SolidBrush(long color) {
        paint = new app.paint.SolidBrush(color);
    }
}
