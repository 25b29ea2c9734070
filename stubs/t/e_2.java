// The beyond-bounds state of lazyColumn: hands on to LazyListBeyondBoundsState(state, no extra items).
package t;

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

public final class e_2 implements LazyLayoutBeyondBoundsState {
    private final LazyListBeyondBoundsState real;

    public e_2(Object state) {
        real = new LazyListBeyondBoundsState((LazyListState) state, 0);
    }

    @Override
    public void remeasure() {
        real.remeasure();
    }

    @Override
    public int getItemCount() {
        return real.getItemCount();
    }

    @Override
    public boolean getHasVisibleItems() {
        return real.getHasVisibleItems();
    }

    @Override
    public int getFirstPlacedIndex() {
        return real.getFirstPlacedIndex();
    }

    @Override
    public int getLastPlacedIndex() {
        return real.getLastPlacedIndex();
    }
}
