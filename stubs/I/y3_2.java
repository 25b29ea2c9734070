// Restart block of saveableStateProvider: hands on to navigation-compose's SaveableStateProvider
// (NavBackStackEntryProviderKt, private: called through statusutils.Internals), the function the code copies.
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class y3_2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final Object stateHolder;
    private final int changed;
    private final Object content;

    /** id: the code's lambda number (6). */
    public y3_2(Object stateHolder, int changed, int id, Object content) {
        super(2);
        this.stateHolder = stateHolder;
        this.changed = changed;
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        statusutils.Internals.saveableStateProvider(stateHolder, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
