// Restart block of drawingSpacer: hands on to CanvasKt.Canvas(modifier, onDraw), the function the code copies.
package U0;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class m_2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final Object modifier;
    private final Object onDraw;
    private final int changed;

    public m_2(Object modifier, Object onDraw, int changed) {
        super(2);
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        CanvasKt.Canvas((Modifier) modifier, (Function1) onDraw, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
