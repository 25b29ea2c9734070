package app.ui2;

import app.compose.function.Function3;
import app.compose.runtime.IntStateHolder;
import app.compose.runtime.UiComposer;
import app.directory.AppScaffold;
import kotlin.Unit;
import app.ui.TextComponent;

/**
 * The label of RadioScreenLambda's channel usage picker (kind 3): the role the usage holds, named as
 * AppScaffold.channelLabel names it (NetworkSettingsContent puts that name before the same sentences).
 */
public final class IntStateContent implements Function3 {
    public final IntStateHolder state;

    public IntStateContent(IntStateHolder state, int kind) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponent.text(AppScaffold.channelLabel(state.getIntValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
