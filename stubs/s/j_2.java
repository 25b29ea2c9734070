package s;

import androidx.compose.foundation.layout.Arrangement;

/** Hands on to Arrangement: the arrangements the code reads as static fields. */
public final class j_2 {
    /** Start */
    public static final L_2 a = (L_2) Arrangement.INSTANCE.getStart();
    /** Top */
    public static final d_2 c = (d_2) Arrangement.INSTANCE.getTop();
    /** Center */
    public static final e_2 e = (e_2) Arrangement.INSTANCE.getCenter();
    /** SpaceEvenly */
    public static final e_2 f = (e_2) Arrangement.INSTANCE.getSpaceEvenly();
    /** SpaceBetween */
    public static final e_2 g = (e_2) Arrangement.INSTANCE.getSpaceBetween();

    private j_2() {
    }

    /** SpaceBetween */
    public static e_2 a() {
        return g;
    }

    /** spacedBy(space.dp) */
    public static g_2 h(float space) {
        return new g_2(space);
    }
}
