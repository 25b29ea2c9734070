package x0;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** Hands on to CompositionLocalsKt: the composition locals the code reads. */
public final class h0_2 {
    /** LocalDensity */
    public static final L.Z0_2 f = (L.Z0_2) (Object) CompositionLocalsKt.getLocalDensity();

    private h0_2() {
    }
}
