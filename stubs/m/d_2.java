// The content block of one state of animatedContent: hands on to AnimatedContent's own block
// (AnimatedContentKt$AnimatedContent$6$1, package-private in animation 1.7.0).
package m;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class d_2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final Function2<Composer, Integer, Unit> block;

    @SuppressWarnings("unchecked")
    public d_2(n.v0_2 transition, Object stateForContent, L2.c_2 transitionSpec, l_2 rootScope, V.t_2 visible, Object content) {
        super(2);
        block = (Function2<Composer, Integer, Unit>) statusutils.Internals.make(
                "androidx.compose.animation.AnimatedContentKt$AnimatedContent$6$1",
                new Class<?>[] {androidx.compose.animation.core.Transition.class, Object.class, Function1.class,
                        androidx.compose.animation.AnimatedContentTransitionScopeImpl.class,
                        androidx.compose.runtime.snapshots.SnapshotStateList.class, Function4.class},
                transition, stateForContent, transitionSpec, rootScope, visible, content);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return block.invoke(composer, changed);
    }
}
