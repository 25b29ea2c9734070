package app.vector;

/** Hands on to VectorKt.getDefaultFillType() (read where the material icon paths start). */
public final class Defaults {
    /** DefaultFillType (PathFillType.NonZero). */
    public static final int DEFAULT_BLEND = VectorDefaults.fillType;

    private Defaults() {
    }
}
