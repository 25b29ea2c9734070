package layout;

/** Hands on to Arrangement. */
public final class Arrangement {
    private Arrangement() {
    }

    /** Start */
    public static final layout.HorizontalArrangement start = (layout.HorizontalArrangement) androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
