// Restart block of localOwnersProvider: hands on to NavBackStackEntryProviderKt.LocalOwnersProvider,
// the function the code copies.
package C;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class E extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final Object entry;
    private final Object stateHolder;
    private final Object content;
    private final int changed;

    /** id: the code's lambda number (6). */
    public E(Object entry, Object stateHolder, Object content, int changed, int id) {
        super(2);
        this.entry = entry;
        this.stateHolder = stateHolder;
        this.content = content;
        this.changed = changed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        NavBackStackEntryProviderKt.LocalOwnersProvider((NavBackStackEntry) entry, (SaveableStateHolder) stateHolder,
                (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
