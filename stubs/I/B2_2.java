// Restart block of animatedContent: hands on to AnimatedContentKt.AnimatedContent(transition, ...),
// the function the code copies.
package I;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class B2_2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final Object transition;
    private final Object modifier;
    private final Object transitionSpec;
    private final Object contentAlignment;
    private final Object contentKey;
    private final Object content;
    private final int changed;

    public B2_2(Object transition, Object modifier, Object transitionSpec, Object contentAlignment, Object contentKey,
            Object content, int changed) {
        super(2);
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        AnimatedContentKt.AnimatedContent((Transition) transition, (Modifier) modifier, (Function1) transitionSpec,
                (Alignment) contentAlignment, (Function1) contentKey, (Function4) content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
        return Unit.INSTANCE;
    }
}
