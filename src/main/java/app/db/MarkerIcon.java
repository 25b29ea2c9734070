package app.db;

import android.graphics.drawable.BitmapDrawable;

import org.osmdroid.views.overlay.Marker;

/**
 * Prerendered marker bitmap together with its vertical anchor.
 *
 * @param icon   Drawable to set on the marker.
 * @param anchor Y-anchor fraction of the bitmap height. X is always 0.5.
 */
public final class MarkerIcon {
    public final BitmapDrawable icon;
    public final float anchor;

    public MarkerIcon(BitmapDrawable icon, float anchor) {
        this.icon = icon;
        this.anchor = anchor;
    }

    /**
     * Centers the icon horizontally and pins the given fraction of the bitmap height to the
     * marker's geo point.
     */
    public void apply(Marker m) {
        m.setIcon(icon);
        m.setAnchor(0.5f, anchor);
    }
}
