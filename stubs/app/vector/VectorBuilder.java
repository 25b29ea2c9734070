// Hands on to ImageVector.Builder through app.vector.VectorIconBuilder (Kotlin-only constructor, addPath defaults).
package app.vector;

import java.util.List;

public final class VectorBuilder {
    private final VectorIconBuilder builder;

    /** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror) with its default-argument mask. */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        builder = new VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, mask);
    }

    /** addPath(pathData, fill = brush), every other path attribute at its default. */
    public static VectorBuilder addPath(VectorBuilder builder, List nodes, app.graphics.SolidBrush brush) {
        VectorIconBuilder.addPath(builder.builder, nodes, brush == null ? null : brush.paint);
        return builder;
    }

    public VectorImage build() {
        return (VectorImage) (Object) builder.build();
    }
}
