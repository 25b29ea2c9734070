/*
 * Draws two actions together as one composable, either side by side through RangeUtils.pairRow or
 * stacked through RangeUtils.pairColumn. The variant chosen at construction picks the layout, and
 * both layouts receive the same two click handlers in the same order.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.directory.RangeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairActionContent implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The third argument is accepted but not kept; only the variant and the two actions affect
     * rendering.
     */
    public PairActionContent(final Function0 first, final Function0 second, final int unused, final int variant) {
        this.variant = variant;
        this.firstAction = first;
        this.secondAction = second;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final int variant = this.variant;
        final Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        switch (variant) {
            case 0: {
                RangeUtils.pairRow(this.firstAction, this.secondAction, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                RangeUtils.pairColumn(this.firstAction, this.secondAction, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
