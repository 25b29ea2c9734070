package x0;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** Hands on to CompositionLocalsKt: the composition locals the code reads. */
public final class h0_2 {
    /** LocalDensity */
    public static final L.Z0_2 f = (L.Z0_2) (Object) CompositionLocalsKt.getLocalDensity();

    private h0_2() {
    }
    /** LocalLayoutDirection (added for app/support/StatusUtils.kt) */
    public static final L.Z0_2 l = (L.Z0_2) (Object) CompositionLocalsKt.getLocalLayoutDirection();
    /** LocalGraphicsContext */
    public static final L.Z0_2 e = (L.Z0_2) (Object) CompositionLocalsKt.getLocalGraphicsContext();
    /** LocalInspectionMode */
    public static final L.Z0_2 t = (L.Z0_2) (Object) androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode();
    /** LocalViewConfiguration (added for app/ui2/ListLambda.java) */
    public static final L.Z0_2 q = (L.Z0_2) (Object) CompositionLocalsKt.getLocalViewConfiguration();
}
