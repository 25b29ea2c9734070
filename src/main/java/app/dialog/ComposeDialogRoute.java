package app.dialog;

import androidx.compose.runtime.Composer;

import app.runtime.ComposerHelpers;
import app.util2.TalrofenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TalrofenUtils.composeImageWithLabel: composes it again with the same arguments when its scope is invalidated. */
public final class ComposeDialogRoute implements Function2<Composer, Integer, Unit> {
    private final app.painter.ImageLoader painter;
    private final String contentDescription;
    private final app.ui.Modifier modifier;
    private final app.ui.Alignment alignment;
    private final app.measure.ComposePainterHost contentScale;
    private final float alpha;
    private final int changed;
    private final int defaults;

    public ComposeDialogRoute(app.painter.ImageLoader painter, String contentDescription, app.ui.Modifier modifier, app.ui.Alignment alignment,
            app.measure.ComposePainterHost contentScale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TalrofenUtils.composeImageWithLabel(painter, contentDescription, modifier, alignment, contentScale, alpha,
                (app.runtime.Composer) (Object) composer, ComposerHelpers.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
