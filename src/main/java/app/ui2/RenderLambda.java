/*
 * Replays a call to AppScaffold.renderEntry with the arguments it captured. The first argument to
 * invoke is the Composer to render into, and the second is ignored.
 */
package app.ui2;

import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;
import app.runtime.Composer;
import app.runtime.ComposerSetters;

public final class RenderLambda
implements SuspendFunction2 {
    public final String title;
    public final String message;
    public final String detail;
    public final Thunk onConfirm;
    public final Thunk onDismiss;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public RenderLambda(String title, String message, String detail, Thunk onConfirm, Thunk onDismiss, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The lowest bit of the stored changed mask is forced on before updateChangedFlags derives
        // the flags passed on. defaults is passed through unchanged.
        int n = ComposerSetters.updateChangedFlags(this.changed | 1);
        String string = this.detail;
        boolean bl = this.enabled;
        int defaults = this.defaults;
        // All captured values are handed over as they are, so the entry renders the same title,
        // message, detail and callbacks each time this runs.
        AppScaffold.renderEntry(this.title, this.message, string, this.onConfirm, this.onDismiss, bl, composer, n, defaults);
        return Unit.INSTANCE;
    }
}
