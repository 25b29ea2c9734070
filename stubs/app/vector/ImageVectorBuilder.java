package app.vector;

import app.graphics.SolidColor;
import java.util.List;

/** Hands on to ImageVector.Builder through app.vector.VectorIconBuilder (Kotlin-only constructor, addPath defaults). */
public final class ImageVectorBuilder {
    private final VectorIconBuilder builder;

    /** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror) with its default-argument mask. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        builder = new VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, mask);
    }

    /** addPath(pathData, fill = brush), every other path attribute at its default. */
    public static ImageVectorBuilder addPath$default(ImageVectorBuilder builder, List nodes, SolidColor fill) {
        VectorIconBuilder.addPath(builder.builder, nodes, fill == null ? null : fill.brush);
        return builder;
    }

    /** build() */
    public ImageVector build() {
        return (ImageVector) (Object) builder.build();
    }
}
