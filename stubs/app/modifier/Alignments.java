// Hands on to Alignment.Companion.
package app.modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    public static final X.h_2 topStart = (X.h_2) Alignment.Companion.getTopStart();
    public static final X.h_2 topEnd = (X.h_2) Alignment.Companion.getTopEnd();
    public static final X.h_2 bottomStart = (X.h_2) Alignment.Companion.getBottomStart();
    public static final X.h_2 bottomEnd = (X.h_2) Alignment.Companion.getBottomEnd();
    public static final X.g_2 top = (X.g_2) Alignment.Companion.getTop();
    public static final HorizontalAlignment start = (HorizontalAlignment) Alignment.Companion.getStart();
    public static final HorizontalAlignment centerHorizontally = (HorizontalAlignment) Alignment.Companion.getCenterHorizontally();
}
