// Reaches GradientColorInflaterCompat.ColorStops (package-private in androidx.core 1.13.1) for a1.h_2.
package androidx.core.content.res;

import java.util.List;

public final class ColorStopsAccess {
    private ColorStopsAccess() {
    }

    public static Object of(List<Integer> colors, List<Float> offsets) {
        return new GradientColorInflaterCompat.ColorStops(colors, offsets);
    }

    public static Object of(int startColor, int endColor) {
        return new GradientColorInflaterCompat.ColorStops(startColor, endColor);
    }

    public static Object of(int startColor, int centerColor, int endColor) {
        return new GradientColorInflaterCompat.ColorStops(startColor, centerColor, endColor);
    }

    public static int[] colors(Object stops) {
        return ((GradientColorInflaterCompat.ColorStops) stops).mColors;
    }

    public static float[] offsets(Object stops) {
        return ((GradientColorInflaterCompat.ColorStops) stops).mOffsets;
    }
}
