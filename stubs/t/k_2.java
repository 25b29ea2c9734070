// The measure block of lazyColumn: hands on to LazyList's own (LazyListKt$rememberLazyListMeasurePolicy$1$1,
// package-private in foundation 1.7.0) for a vertical list: no horizontal arrangement or vertical
// alignment, no items beyond bounds, sticky headers unless inspecting.
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class k_2 extends Lambda<Object> implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> real;

    @SuppressWarnings("unchecked")
    public k_2(Object state, Object contentPadding, boolean reverseLayout, Object itemProviderLambda,
            Object verticalArrangement, boolean stickyHeadersEnabled, Object coroutineScope, Object graphicsContext,
            Object horizontalAlignment) {
        super(2);
        real = (Function2<Object, Object, Object>) statusutils.Internals.make(
                "androidx.compose.foundation.lazy.LazyListKt$rememberLazyListMeasurePolicy$1$1",
                new Class<?>[] {LazyListState.class, boolean.class, PaddingValues.class, boolean.class, Function0.class,
                        Arrangement.Vertical.class, Arrangement.Horizontal.class, boolean.class, int.class,
                        CoroutineScope.class, GraphicsContext.class, Alignment.Horizontal.class, Alignment.Vertical.class},
                state, true, contentPadding, reverseLayout, itemProviderLambda, verticalArrangement, null,
                stickyHeadersEnabled, 0, coroutineScope, graphicsContext, horizontalAlignment, null);
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return real.invoke(scope, constraints);
    }
}
