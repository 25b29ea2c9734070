package app.vector;

import app.paint.SolidBrush;

import java.util.List;

/**
 * Hands on to ImageVector.Builder through k0.d_2, which calls the Kotlin-only constructor (Dp and
 * Color values) and addPath with its default arguments.
 */
public final class VectorIconBuilder {
    private final k0.d_2 builder;

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror) in the compiled default-argument form: mask bit 5 keeps
     * the default tint colour, bit 6 the default blend mode, bit 7 the default autoMirror.
     */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        builder = new k0.d_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, mask);
    }

    /** addPath(pathData, fill = brush), every other path attribute at its default. */
    public static VectorIconBuilder addPath(VectorIconBuilder builder, List nodes, SolidBrush brush) {
        k0.d_2.a(builder.builder, nodes, brush == null ? null : brush.brush);
        return builder;
    }

    /** build() */
    public VectorIcon build() {
        return (VectorIcon) (Object) builder.b();
    }
}
