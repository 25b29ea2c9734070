// Hands on to AnimatedContentTransitionScopeImpl and ContentTransform for the private fields the code reads.
package m;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.ContentTransform;
import java.lang.reflect.Field;

public final class AnimatedContentCalls {
    private static Field zIndexField;

    private AnimatedContentCalls() {
    }

    /** Read of field d (targetSizeMap): getTargetSizeMap$animation_release(). */
    public static k.E sizes(l_2 scope) {
        return (k.E) (Object) ((AnimatedContentTransitionScopeImpl<?>) (Object) scope).getTargetSizeMap$animation_release();
    }

    /** Read of field c (targetContentZIndex$delegate): the transform's own MutableFloatState. */
    public static L.f0_2 zIndex(t_2 transform) {
        try {
            if (zIndexField == null) {
                Field f = ContentTransform.class.getDeclaredField("targetContentZIndex$delegate");
                f.setAccessible(true);
                zIndexField = f;
            }
            return (L.f0_2) zIndexField.get(transform);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
