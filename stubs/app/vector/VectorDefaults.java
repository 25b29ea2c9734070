package app.vector;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Hands on to VectorKt.getDefaultFillType() (PathFillType is an int at the JVM level). */
public final class VectorDefaults {
    /** DefaultFillType (PathFillType.NonZero). */
    public static final int fillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
