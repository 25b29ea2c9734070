// Hands on to androidx.compose.ui.Alignment.Companion's alignments.
package app.compose.ui;

public final class AlignmentKey {
    /** Alignment.Companion.getCenterVertically(): the rows' vertical alignment. */
    public static final androidx.compose.ui.Alignment.Vertical Center = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    private AlignmentKey() {
    }

    /** Alignment.Companion.getTop(): the radio screen's rows (RadioScreenLambda). */
    public static final VerticalAlignment top = (VerticalAlignment) (Object) androidx.compose.ui.Alignment.Companion.getTop();

    /** Alignment.Companion.getCenterVertically(), under the radio screen's name. */
    public static final VerticalAlignment centerVertically = (VerticalAlignment) (Object) androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /** Alignment.Companion.getStart(): the radio screen's column. */
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
}
