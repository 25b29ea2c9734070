// The item provider of lazyColumn: hands on to LazyListItemProviderImpl (package-private in foundation
// 1.7.0) over the current interval content and a NearestRangeKeyIndexMap, as the library builds it.
package I;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class A1_2 extends Lambda<Object> implements Function0<Object> {
    private final Object intervalContent;
    private final Object state;
    private final Object itemScope;

    /** id: the code's lambda number (7). */
    public A1_2(Object intervalContent, Object state, Object itemScope, int id) {
        super(0);
        this.intervalContent = intervalContent;
        this.state = state;
        this.itemScope = itemScope;
    }

    @Override
    public Object invoke() {
        LazyListIntervalContent content = (LazyListIntervalContent) ((State<?>) intervalContent).getValue();
        LazyListState s = (LazyListState) state;
        NearestRangeKeyIndexMap map = new NearestRangeKeyIndexMap(s.getNearestRange$foundation_release(), content);
        return statusutils.Internals.make("androidx.compose.foundation.lazy.LazyListItemProviderImpl",
                new Class<?>[] {LazyListState.class, LazyListIntervalContent.class, LazyItemScopeImpl.class,
                        LazyLayoutKeyIndexMap.class},
                s, content, itemScope, map);
    }
}
