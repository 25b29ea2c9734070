package app.status;

import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Pointer input of a context-menu area: a right click opens the menu at the click position. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeEffect implements Function2<PointerInputScope, Continuation, Object> {
    private final ComposeSnapshotState state;

    /** completion: the suspend lambda's continuation slot (null when made as a value). */
    public ComposeEffect(ComposeSnapshotState state, Object completion) {
        this.state = state;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return ContextMenuGestures_androidKt.onRightClickDown(scope, offset -> {
            ContextMenuCalls.open(state, ContextMenuCalls.unboxOffset(offset));
            return Unit.INSTANCE;
        }, continuation);
    }
}
