package q0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** Hands on to SuspendingPointerInputFilterKt.pointerInput. */
public final class y_2 {
    private y_2() {
    }

    /** pointerInput(key1, block) */
    public static X.p_2 a(Object modifier, Object key1, Object block) {
        return (X.p_2) SuspendingPointerInputFilterKt.pointerInput((Modifier) modifier, key1, (Function2) block);
    }
}
