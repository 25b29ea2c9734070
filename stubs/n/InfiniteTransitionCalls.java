// Hands on to InfiniteTransition's public API (and one private state, read by reflection) for the
// private fields the code reads (_animations, refreshChildNeeded$delegate).
package n;

import androidx.compose.animation.core.InfiniteTransition;
import java.lang.reflect.Field;

public final class InfiniteTransitionCalls {
    private static Field refreshField;

    private InfiniteTransitionCalls() {
    }

    /** Read of field a (_animations): add/remove go through add/removeAnimation. */
    public static InfiniteAnimations animations(K_2 transition) {
        return new InfiniteAnimations((InfiniteTransition) (Object) transition);
    }

    /** Read of field b (refreshChildNeeded$delegate): the transition's own MutableState. */
    public static L.b0_2 refreshChildNeeded(K_2 transition) {
        try {
            if (refreshField == null) {
                Field f = InfiniteTransition.class.getDeclaredField("refreshChildNeeded$delegate");
                f.setAccessible(true);
                refreshField = f;
            }
            return (L.b0_2) refreshField.get(transition);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
