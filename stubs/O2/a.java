// Hands on to kotlin.math.MathKt; also holds cached icon vectors the screens build once.
package O2;

public final class a {
    private a() {
    }

    /** Cached icons, built on first use by their screens. */
    public static k0.e_2 h;
    public static k0.e_2 d;

    /** roundToInt */
    public static int T(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
