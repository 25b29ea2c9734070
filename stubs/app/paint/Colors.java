package app.paint;

/** Hands on to Color.Black through e0.w_2 (a Color is a long at the JVM level). */
public final class Colors {
    /** Color.Black, the default icon fill. */
    public static final long defaultColor = e0.w_2.b;

    private Colors() {
    }
}
