package modifier;

/** Hands on to Alignment.Companion. */
public final class Alignments {
    private Alignments() {
    }

    /** CenterVertically */
    public static final modifier.VerticalAlignment ROW_ALIGNMENT = (modifier.VerticalAlignment) androidx.compose.ui.Alignment.Companion.getCenterVertically();
}
