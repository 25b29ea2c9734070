// Hands on to androidx.room.util.CursorUtil (a member of an R8-merged library class).
package b4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Only the member the Room query callables call; the class's other members (i, f, N) are not given here. */
public final class h_2 {
    private h_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow: the index of the named column, or IllegalArgumentException. */
    public static int v(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * ScrollingContainerKt.scrollingContainer(modifier, state, orientation, enabled, reverseScrolling,
     * flingBehavior, interactionSource) with the default bring-into-view spec (added for app/support/StatusUtils.kt).
     */
    public static X.p_2 L(X.p_2 modifier, Object state, Object orientation, boolean enabled, boolean reverseScrolling,
            Object flingBehavior, Object interactionSource, Object composer) {
        return (X.p_2) (Object) androidx.compose.foundation.ScrollingContainerKt.scrollingContainer(
                (androidx.compose.ui.Modifier) (Object) modifier,
                (androidx.compose.foundation.gestures.ScrollableState) state,
                (androidx.compose.foundation.gestures.Orientation) orientation, enabled, reverseScrolling,
                (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, null,
                (androidx.compose.runtime.Composer) composer, 0, 128);
    }

    /** BorderKt.border-xT4_qwU(Modifier, Dp, Color, Shape): its JVM name is not callable from Java. */
    private static java.lang.invoke.MethodHandle border;

    /** modifier.border(width.dp, color, shape) (added for the UI files). */
    public static X.p_2 i(X.p_2 modifier, float width, long color, Object shape) {
        try {
            if (border == null) {
                border = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.BorderKt.class,
                        "border-xT4_qwU", java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.class,
                                androidx.compose.ui.Modifier.class, float.class, long.class,
                                androidx.compose.ui.graphics.Shape.class));
            }
            return (X.p_2) (Object) (androidx.compose.ui.Modifier) border.invoke((androidx.compose.ui.Modifier) (Object) modifier,
                    width, color, (androidx.compose.ui.graphics.Shape) shape);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
