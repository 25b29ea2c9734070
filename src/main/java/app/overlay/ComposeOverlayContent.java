package app.overlay;

import androidx.compose.runtime.Composer;

import app.runtime.ComposerHelpers;
import app.util2.TalrofenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TalrofenUtils.composeBoundState: composes it again with the same arguments when its scope is invalidated. */
public final class ComposeOverlayContent implements Function2<Composer, Integer, Unit> {
    private final Object key;
    private final int index;
    private final ComposeRecordState pinnedItems;
    private final app.persistent.ComposableLambdaHolder content;
    private final int changed;

    public ComposeOverlayContent(Object key, int index, ComposeRecordState pinnedItems, app.persistent.ComposableLambdaHolder content,
            int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItems = pinnedItems;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TalrofenUtils.composeBoundState(key, index, pinnedItems, content, (app.runtime.Composer) (Object) composer,
                ComposerHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
