package app.layout;

/** Hands on to Arrangement. */
public final class Arrangements {
    private Arrangements() {
    }

    /** Start */
    public static final layout.HorizontalArrangement start = (layout.HorizontalArrangement) androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    /** Top */
    public static final app.layout.VerticalArrangement top = (app.layout.VerticalArrangement) androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    /** Center */
    public static final s.e_2 center = (s.e_2) androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
}
