// Hands on to androidx.compose.foundation.contextmenu (ContextMenuState, its Status.Open, the popup) for the
// app.status names (build/aliases/talrofenutils.txt). Members with Kotlin value-class parameters are
// reached by reflection.
package app.status;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ContextMenuCalls {
    private static final Field STATUS_STATE;
    private static final Method OPEN_OFFSET;
    private static final Constructor<?> OPEN;
    private static final Method OFFSET_UNBOX;

    static {
        try {
            STATUS_STATE = ContextMenuState.class.getDeclaredField("status$delegate");
            STATUS_STATE.setAccessible(true);
            OPEN_OFFSET = ContextMenuState.Status.Open.class.getMethod("getOffset-F1C5BW0");
            OPEN = ContextMenuState.Status.Open.class.getConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            OFFSET_UNBOX = androidx.compose.ui.geometry.Offset.class.getMethod("unbox-impl");
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ContextMenuCalls() {
    }

    /** The MutableState holding ContextMenuState.status. */
    public static app.runtime.State state(ComposeSnapshotState menu) {
        try {
            return (app.runtime.State) STATUS_STATE.get(menu);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Status.Open.offset (packed Offset). */
    public static long offset(ComposeStatusOwner open) {
        try {
            return (Long) OPEN_OFFSET.invoke(open);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A boxed Offset (as a Kotlin lambda receives it) as its packed long. */
    public static long unboxOffset(Object offset) {
        try {
            return (Long) OFFSET_UNBOX.invoke(offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** menu.status = Status.Open(offset). */
    public static void open(ComposeSnapshotState menu, long offset) {
        try {
            ((ContextMenuState) (Object) menu).setStatus((ContextMenuState.Status) OPEN.newInstance(offset, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
