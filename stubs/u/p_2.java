// Compile-time name for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal (build/aliases/statusutils.txt).
package u;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

public final class p_2 implements X.p_2 {
    public p_2(LazyLayoutBeyondBoundsState state, LazyLayoutBeyondBoundsInfo beyondBoundsInfo, boolean reverseLayout,
            R0.k_2 layoutDirection, q.Y_2 orientation) {
    }

    @Override
    public native X.p_2 i(X.p_2 other);
}
