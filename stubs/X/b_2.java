package X;

import androidx.compose.ui.Alignment;

/** Hands on to Alignment.Companion: the alignments the code reads as static fields. */
public final class b_2 {
    /** TopStart */
    public static final h_2 c = (h_2) Alignment.Companion.getTopStart();
    /** Top */
    public static final g_2 Y = (g_2) Alignment.Companion.getTop();
    /** CenterVertically */
    public static final g_2 Z = (g_2) Alignment.Companion.getCenterVertically();
    /** Start */
    public static final f_2 v1 = (f_2) Alignment.Companion.getStart();

    private b_2() {
    }
}
