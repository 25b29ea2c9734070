package ui;

/** Hands on to Alignment.Companion. */
public final class Alignments {
    private Alignments() {
    }

    public static final ui.VerticalAlignment centerVertically = (ui.VerticalAlignment) androidx.compose.ui.Alignment.Companion.getCenterVertically();

    public static final X.f_2 start = (X.f_2) androidx.compose.ui.Alignment.Companion.getStart();
}
