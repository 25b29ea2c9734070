// Hands on to LazyLayoutSemanticsKt.lazyLayoutSemantics, which is composable in foundation 1.7.0: the
// code calls it without a composer, so it is applied through Modifier.composed.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {
    }

    /** modifier.lazyLayoutSemantics(itemProviderLambda, state, orientation, userScrollEnabled, reverseScrolling) */
    @SuppressWarnings("unchecked")
    public static X.p_2 a(X.p_2 modifier, Object itemProviderLambda, Object state, q.Y_2 orientation,
            boolean userScrollEnabled, boolean reverseScrolling) {
        Orientation o = (Orientation) (Object) orientation;
        return (X.p_2) (Object) ComposedModifierKt.composed((Modifier) (Object) modifier,
                androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                (m, composer, changed) -> LazyLayoutSemanticsKt.lazyLayoutSemantics((Modifier) m,
                        (Function0<? extends LazyLayoutItemProvider>) itemProviderLambda,
                        (LazyLayoutSemanticState) state, o, userScrollEnabled, reverseScrolling, (Composer) composer, 0));
    }
}
