// Hands on to LazyLayout's content lambda (LazyLayoutKt$LazyLayout$3 in foundation 1.7.0, whose
// constructor is package-private: hence this package).
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The content of LazySaveableStateHolderProvider: the subcomposed lazy layout itself. */
public final class b_2 implements Function3<Object, Object, Object, Object> {
    private final Function3<Object, Object, Object, Object> lambda;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(u.D prefetchState, X.p_2 modifier, Function2 measurePolicy, L.Y0_2 currentItemProvider) {
        lambda = (Function3) new LazyLayoutKt$LazyLayout$3((LazyLayoutPrefetchState) (Object) prefetchState,
                (Modifier) (Object) modifier, measurePolicy, (State) (Object) currentItemProvider);
    }

    @Override
    public Object invoke(Object saveableStateHolder, Object composer, Object changed) {
        return lambda.invoke(saveableStateHolder, composer, changed);
    }
}
