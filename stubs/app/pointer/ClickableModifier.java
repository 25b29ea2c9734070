// Hands on to androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput.
package app.pointer;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import app.ui.Modifier;

public final class ClickableModifier {
    private ClickableModifier() {
    }

    /** modifier.pointerInput(key, block): block (PointerInputScope, Continuation) handles the pointer input. */
    @SuppressWarnings("unchecked")
    public static Modifier pointerInput(Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return (Modifier) (Object) SuspendingPointerInputFilterKt.pointerInput((androidx.compose.ui.Modifier) (Object) modifier, key, block);
    }
}
