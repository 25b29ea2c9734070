// Hands on to androidx.compose.ui.Alignment.Companion's alignments.
package app.ui;

public final class AlignmentKey {
    /** Alignment.Companion.getTopStart(). */
    public static final Alignment TOP_START = (Alignment) (Object) androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.Companion.getCenter(). */
    public static final Alignment CENTER = (Alignment) (Object) androidx.compose.ui.Alignment.Companion.getCenter();

    /** Alignment.Companion.getCenterHorizontally(): a column's children centred (BoxWithConstraintsContent). */
    public static final androidx.compose.ui.Alignment.Horizontal Center = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

    private AlignmentKey() {
    }
}
