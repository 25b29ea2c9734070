// Hands on to androidx.compose.ui.input.pointer.PointerEventKt (pointer down/up tests).
package app.pointer;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class RouteUtil {
    private RouteUtil() {
    }

    /** changedToDownIgnoreConsumed. */
    public static boolean isStart(RoutingPacket change) {
        return PointerEventKt.changedToDownIgnoreConsumed((PointerInputChange) (Object) change);
    }

    /** changedToUpIgnoreConsumed. */
    public static boolean isEnd(RoutingPacket change) {
        return PointerEventKt.changedToUpIgnoreConsumed((PointerInputChange) (Object) change);
    }
}
