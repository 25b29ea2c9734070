// Hands on to androidx.core.content.res.GradientColorInflaterCompat$ColorStops (package-private; built
// through ColorStopsAccess in its package): b = the colors, a = the offsets.
package a1;

import androidx.core.content.res.ColorStopsAccess;

import java.util.List;

public final class h_2 {
    public final int[] b;
    public final float[] a;

    public h_2(List<Integer> colors, List<Float> offsets) {
        this(ColorStopsAccess.of(colors, offsets));
    }

    public h_2(int startColor, int endColor) {
        this(ColorStopsAccess.of(startColor, endColor));
    }

    public h_2(int startColor, int centerColor, int endColor) {
        this(ColorStopsAccess.of(startColor, centerColor, endColor));
    }

    private h_2(Object stops) {
        this.b = ColorStopsAccess.colors(stops);
        this.a = ColorStopsAccess.offsets(stops);
    }
}
