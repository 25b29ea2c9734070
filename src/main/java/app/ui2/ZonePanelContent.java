/*
 * Captures the arguments of AppScaffold.zonePanel (a MeshChannel, an enabled flag, two callbacks
 * and a changed int) so the panel can be drawn again with only a Composer. invoke reads the
 * Composer from its first argument, unboxes and drops the second, and passes changed with bit 0
 * set through ComposerSetters.updateChanged.
 */
package app.ui2;

import app.ble.MeshChannel;
import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import app.runtime.Composer;
import app.runtime.ComposerSetters;
import app.directory.AppScaffold;

public final class ZonePanelContent implements SuspendFunction2 {
    public final MeshChannel state;
    public final boolean enabled;
    public final Function1 onEvent;
    public final Thunk onAction;
    public final int changed;

    /**
     * onZoneChange is stored as onEvent and onArmedChange as onAction, and they reach zonePanel in
     * that order.
     */
    public ZonePanelContent(MeshChannel ch, boolean enabled, Function1 onZoneChange, Thunk onArmedChange, int changed) {
        this.state = ch;
        this.enabled = enabled;
        this.onEvent = onZoneChange;
        this.onAction = onArmedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        AppScaffold.zonePanel(this.state, this.enabled, this.onEvent, this.onAction, (Composer) obj, ComposerSetters.updateChanged(this.changed | 1));
        return Unit.INSTANCE;
    }
}
