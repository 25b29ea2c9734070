package app.mesh;

import androidx.compose.runtime.Composer;

import app.runtime.ComposerHelpers;
import app.util2.TalrofenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TalrofenUtils.composeStatusContent (when the menu is closed): composes it again with the same arguments when its scope is invalidated. */
public final class ComposeStatusLambda implements Function2<Composer, Integer, Unit> {
    private final app.status.ComposeSnapshotState state;
    private final app.compose.function.Thunk onDismiss;
    private final app.compose.function.Function1 menuBuilder;
    private final int changed;

    public ComposeStatusLambda(app.status.ComposeSnapshotState state, app.compose.function.Thunk onDismiss,
            app.compose.function.Function1 menuBuilder, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.menuBuilder = menuBuilder;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TalrofenUtils.composeStatusContent(state, onDismiss, null, menuBuilder, (app.runtime.Composer) (Object) composer,
                ComposerHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
