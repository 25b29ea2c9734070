// Hands on to LazyLayoutKt.LazyLayout (foundation 1.7.0): the restart of AppUtils.lazyLayout, a copy
// of it with the same group key, so recomposition reruns the real function.
package l4;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2<Object, Object, Object> {
    private final T2.c_2 itemProvider;
    private final X.p_2 modifier;
    private final u.D prefetchState;
    private final Function2<Object, Object, Object> measurePolicy;
    private final int changed;

    public i_2(T2.c_2 itemProvider, X.p_2 modifier, u.D prefetchState, Function2<Object, Object, Object> measurePolicy,
            int changed) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object composer, Object ignored) {
        LazyLayoutKt.LazyLayout((Function0) (Object) itemProvider, (Modifier) (Object) modifier,
                (LazyLayoutPrefetchState) (Object) prefetchState, (Function2) measurePolicy, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
        return Unit.INSTANCE;
    }
}
