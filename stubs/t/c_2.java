// The semantic state of lazyColumn: hands on to LazyLayoutSemanticStateKt.LazyLayoutSemanticState(state, vertical).
package t;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.semantics.CollectionInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class c_2 implements LazyLayoutSemanticState {
    private final LazyLayoutSemanticState real;

    public c_2(Object state) {
        real = LazyLayoutSemanticStateKt.LazyLayoutSemanticState((LazyListState) state, true);
    }

    @Override
    public float getScrollOffset() {
        return real.getScrollOffset();
    }

    @Override
    public float getMaxScrollOffset() {
        return real.getMaxScrollOffset();
    }

    @Override
    public Object scrollToItem(int index, Continuation<? super Unit> continuation) {
        return real.scrollToItem(index, continuation);
    }

    @Override
    public CollectionInfo collectionInfo() {
        return real.collectionInfo();
    }

    @Override
    public int getViewport() {
        return real.getViewport();
    }

    @Override
    public int getContentPadding() {
        return real.getContentPadding();
    }
}
