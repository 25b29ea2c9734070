// Hands on to the gesture classes' public API for the private fields the inlined code of Draggable and
// Scrollable reads and writes; where the library has no public accessor (its access$ accessors are
// synthetic, out of Java's reach) the field is read or written by reflection.
package q;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.gestures.DraggableNode;
import androidx.compose.foundation.gestures.ScrollingLogic;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

public final class GestureCalls {
    private static final ConcurrentHashMap<String, Field> FIELDS = new ConcurrentHashMap<>();

    private GestureCalls() {
    }

    private static Field field(Class<?> owner, String name) {
        return FIELDS.computeIfAbsent(owner.getName() + '.' + name, k -> {
            try {
                Field f = owner.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static Object read(Class<?> owner, String name, Object receiver) {
        try {
            return field(owner, name).get(receiver);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Read of field C1 (channel) of a DragGestureNode: null until it listens for events. */
    public static Z2.A_2 channel(N_2 node) {
        return (Z2.A_2) read(DragGestureNode.class, "channel", node);
    }

    /** Read of field a (delta) of a DragDelta. */
    public static long delta(t_2 event) {
        return event.delta();
    }

    /** Read of field L1 (reverseDirection) of a DraggableNode. */
    public static boolean reverseDirection(U_2 node) {
        return (Boolean) read(DraggableNode.class, "reverseDirection", node);
    }

    /** Read of field a_2 (scrollableState) of a ScrollingLogic. */
    public static gestures.ScrollableState scrollableState(C0_2 logic) {
        return (gestures.ScrollableState) read(ScrollingLogic.class, "scrollableState", logic);
    }

    /** Read of field d (orientation) of a ScrollingLogic. */
    public static Y_2 orientation(C0_2 logic) {
        return logic.isVertical() ? Y_2.Vertical : Y_2.Horizontal;
    }

    /** Read of field g (latestScrollSource) of a ScrollingLogic. */
    public static int source(C0_2 logic) {
        return (Integer) read(ScrollingLogic.class, "latestScrollSource", logic);
    }

    /** Write of field g (latestScrollSource) of a ScrollingLogic. */
    public static void source(C0_2 logic, int source) {
        try {
            field(ScrollingLogic.class, "latestScrollSource").setInt(logic, source);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Read of field a (this$0) of ScrollingLogic's nested scroll scope: the ScrollingLogic it scrolls. */
    public static C0_2 logic(z0_2 scope) {
        return (C0_2) read(scope.getClass(), "this$0", scope);
    }

    /** Read of field e (value) of an UpdatableAnimationState. */
    public static float value(e1_2 state) {
        return state.getValue();
    }

    /** Write of field e (value) of an UpdatableAnimationState. */
    public static void value(e1_2 state, float value) {
        state.setValue(value);
    }

    /** Read of DraggableKt.NoOpOnDragStarted (static field a of q.P_2); initializes DraggableKt. */
    public static O_2 noOpOnDragStarted() {
        try {
            Class<?> owner = Class.forName("androidx.compose.foundation.gestures.DraggableKt");
            return (O_2) read(owner, "NoOpOnDragStarted", null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
