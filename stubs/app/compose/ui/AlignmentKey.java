// Hands on to androidx.compose.ui.Alignment.Companion's alignments.
package app.compose.ui;

public final class AlignmentKey {
    /** Alignment.Companion.getCenterVertically(): the rows' vertical alignment. */
    public static final androidx.compose.ui.Alignment.Vertical Center = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    private AlignmentKey() {
    }
}
