// Composable blocks that the code's compiled form merged into one class, chosen by number.
// 15: the content of localOwnersProvider, navigation-compose's SaveableStateProvider(stateHolder, content)
// (NavBackStackEntryProviderKt, private: called through statusutils.Internals).
package C;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class B0_2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final int id;
    private final Object first;
    private final Object second;

    public B0_2(int id, Object first, Object second) {
        super(2);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        switch (id) {
            case 15:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    statusutils.Internals.saveableStateProvider(first, second, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("block " + id + " is not given yet");
        }
    }
}
