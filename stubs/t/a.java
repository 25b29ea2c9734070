// Restart block of lazyColumn: hands on to LazyListKt.LazyList for a vertical list (the function the code
// copies), with no horizontal arrangement, vertical alignment or items beyond bounds.
package t;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class a extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final Object modifier;
    private final Object state;
    private final Object contentPadding;
    private final boolean reverseLayout;
    private final Object flingBehavior;
    private final boolean userScrollEnabled;
    private final Object horizontalAlignment;
    private final Object verticalArrangement;
    private final Object content;
    private final int changed;
    private final int changed1;

    public a(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object flingBehavior,
            boolean userScrollEnabled, Object horizontalAlignment, Object verticalArrangement, Object content, int changed,
            int changed1) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        LazyListKt.LazyList((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, reverseLayout,
                true, (FlingBehavior) flingBehavior, userScrollEnabled, 0, (Alignment.Horizontal) horizontalAlignment,
                (Arrangement.Vertical) verticalArrangement, null, null, (Function1) content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), 0);
        return Unit.INSTANCE;
    }
}
