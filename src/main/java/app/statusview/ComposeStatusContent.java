package app.statusview;

import androidx.compose.runtime.Composer;

import app.runtime.ComposerHelpers;
import app.util2.TalrofenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TalrofenUtils.composeStatusContent: composes it again with the same arguments when its scope is invalidated. */
public final class ComposeStatusContent implements Function2<Composer, Integer, Unit> {
    private final app.status.ComposeSnapshotState state;
    private final app.compose.function.Thunk onDismiss;
    private final app.ui.Modifier modifier;
    private final app.compose.function.Function1 menuBuilder;
    private final int changed;

    public ComposeStatusContent(app.status.ComposeSnapshotState state, app.compose.function.Thunk onDismiss, app.ui.Modifier modifier,
            app.compose.function.Function1 menuBuilder, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.menuBuilder = menuBuilder;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TalrofenUtils.composeStatusContent(state, onDismiss, modifier, menuBuilder, (app.runtime.Composer) (Object) composer,
                ComposerHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
