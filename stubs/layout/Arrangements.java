package layout;

/** Hands on to Arrangement. */
public final class Arrangements {
    private Arrangements() {
    }

    /** Start, the default of Row */
    public static final layout.HorizontalArrangement DEFAULT = (layout.HorizontalArrangement) androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    /** Start */
    public static final layout.HorizontalArrangement start = (layout.HorizontalArrangement) androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
