package app.status;

import androidx.compose.runtime.Composer;

import app.runtime.ComposerHelpers;
import app.util2.TalrofenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TalrofenUtils.composeWithContent: composes it again with the same arguments when its scope is invalidated. */
public final class ComposeBlock implements Function2<Composer, Integer, Unit> {
    private final ComposeSnapshotState state;
    private final app.compose.function.Thunk onDismiss;
    private final app.compose.function.Function1 menuBuilder;
    private final app.ui.ModifierCompanion modifier;
    private final boolean enabled;
    private final app.persistent.ComposableLambdaHolder content;
    private final int changed;
    private final int defaults;

    public ComposeBlock(ComposeSnapshotState state, app.compose.function.Thunk onDismiss, app.compose.function.Function1 menuBuilder,
            app.ui.ModifierCompanion modifier, boolean enabled, app.persistent.ComposableLambdaHolder content, int changed, int defaults) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.menuBuilder = menuBuilder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TalrofenUtils.composeWithContent(state, onDismiss, menuBuilder, modifier, enabled, content, (app.runtime.Composer) (Object) composer,
                ComposerHelpers.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
