// Hands on to the public getters of BlockGraphicsLayerModifier and Outline.Generic for their private fields,
// and reads SimpleGraphicsLayerModifier's layerBlock (package-private class, no getter) by reflection.
package e0;

import java.lang.reflect.Field;

public final class LayerCalls {
    private static Field layerField;

    private LayerCalls() {
    }

    /** Read of field w1 (layerBlock): getLayerBlock(). */
    public static A.K_2 block(p_2 modifier) {
        return modifier.getLayerBlock();
    }

    /** Read of field a (path): getPath(). */
    public static j_2 path(H_2 outline) {
        return outline.getPath();
    }

    /** Read of field H1 (layerBlock) of a SimpleGraphicsLayerModifier. */
    public static A.K_2 layerBlock(T_2 node) {
        try {
            if (layerField == null) {
                Field f = Class.forName("androidx.compose.ui.graphics.SimpleGraphicsLayerModifier").getDeclaredField("layerBlock");
                f.setAccessible(true);
                layerField = f;
            }
            return (A.K_2) layerField.get(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
