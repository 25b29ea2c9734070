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

    private static k0.e_2 filledStop;

    /** Icons.Filled.Stop (material-icons-extended is not served: built once, as CoreUtils.filledStop builds it). */
    public static k0.e_2 H() {
        if (filledStop == null) {
            k0.d_2 builder = new k0.d_2("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            K3.i_2 path = new K3.i_2(4);
            path.k(6.0f, 6.0f);
            path.h(12.0f);
            path.r(12.0f);
            path.g(6.0f);
            path.d();
            k0.d_2.a(builder, path.c, new e0.U_2(e0.w_2.b));
            filledStop = builder.b();
        }
        return filledStop;
    }
}
