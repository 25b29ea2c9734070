/*
 * Composable lambda that renders RangeUtils.SettingsSection for the captured settings state and
 * enabled flag, with change flags from updateChangedFlags. The composer arrives as the first
 * argument, and the second argument is not read.
 */
package app.ui2;

import app.compose.function.SuspendFunction2;
import app.directory.RangeUtils;
import app.kotlin.unit.Unit;
import app.sos.SettingsState;
import runtime.Composer;
import runtime.ComposerSetters;

public final class SettingsSectionContent implements SuspendFunction2 {
    public final SettingsState state;
    public final boolean enabled;

    public SettingsSectionContent(SettingsState state, boolean enabled, int i) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ComposerSetters.updateChangedFlags(1);
        RangeUtils.SettingsSection(this.state, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
