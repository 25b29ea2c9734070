// Hands on to AnchoredDraggableState (material3 internal) for the private fields that the inlined
// anchoredDragScope.dragTo reads and writes: its own MutableFloatStates, read by reflection.
package J;

import androidx.compose.material3.internal.AnchoredDraggableState;
import java.lang.reflect.Field;

public final class AnchoredCalls {
    private static Field offsetField;
    private static Field velocityField;
    private static Field outerField;
    private static Field scopeField;

    private AnchoredCalls() {
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Read of field i (offset$delegate). */
    public static L.f0_2 offset(w_2 state) {
        try {
            if (offsetField == null) offsetField = field(AnchoredDraggableState.class, "offset$delegate");
            return (L.f0_2) offsetField.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Read of field j (lastVelocity$delegate). */
    public static L.f0_2 lastVelocity(w_2 state) {
        try {
            if (velocityField == null) velocityField = field(AnchoredDraggableState.class, "lastVelocity$delegate");
            return (L.f0_2) velocityField.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Read of field a (this$0) of the anchoredDragScope: the state it drags. */
    public static w_2 state(u_2 scope) {
        try {
            if (outerField == null) outerField = field(scope.getClass(), "this$0");
            return (w_2) outerField.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state's private anchoredDragScope (its dragTo sets offset and lastVelocity). */
    public static androidx.compose.material3.internal.AnchoredDragScope dragScope(AnchoredDraggableState<?> state) {
        try {
            if (scopeField == null) scopeField = field(AnchoredDraggableState.class, "anchoredDragScope");
            return (androidx.compose.material3.internal.AnchoredDragScope) scopeField.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
