// Hands on to AnchoredDraggableState members TaggedHolder names that the library keeps private (through reflection) or names otherwise.
package mesh.flow;

import androidx.compose.material3.internal.AnchoredDraggableState;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Redirect targets of TaggedHolder's members (build/aliases/flows.txt). */
public final class AnchoredDragCalls {
    private AnchoredDragCalls() {
    }

    /** height: the state's offset, read through OffsetReader.value(). */
    public static OffsetReader height(TaggedHolder holder) {
        return new OffsetReader((AnchoredDraggableState<?>) (Object) holder);
    }

    /** state: the state's anchoredDragScope (a private field). */
    public static HolderState state(TaggedHolder holder) {
        try {
            Field f = AnchoredDraggableState.class.getDeclaredField("anchoredDragScope");
            f.setAccessible(true);
            return (HolderState) f.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AnchoredDraggableState.anchoredDragScope", e);
        }
    }

    /** updateTarget: sets the state's dragTarget (a private setter). */
    public static void updateTarget(TaggedHolder holder, Object target) {
        try {
            Method m = AnchoredDraggableState.class.getDeclaredMethod("setDragTarget", Object.class);
            m.setAccessible(true);
            m.invoke(holder, target);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AnchoredDraggableState.setDragTarget", e);
        }
    }
}
