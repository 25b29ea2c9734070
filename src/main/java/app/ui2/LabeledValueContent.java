/*
 * Holds the arguments for AppScaffold.labeledValue so it can be called again later as a
 * two-argument function. invoke takes the Composer from its first argument, unboxes the second
 * argument as an Integer and drops the value, then forwards the title, subtitle, enabled flag,
 * adjusted changed value and mask.
 */
package app.ui2;

import app.runtime.Composer;
import app.runtime.ComposerSetters;
import app.compose.function.SuspendFunction2;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;

public final class LabeledValueContent implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final int changed;
    public final int mask;

    /**
     * The parameter order differs from the field order: the two ints come first, then title,
     * subtitle and enabled.
     */
    public LabeledValueContent(int changed, int mask, String str, String str2, boolean enabled) {
        this.title = str;
        this.subtitle = str2;
        this.isEnabled = enabled;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed | 1 sets the low bit before updateChanged, so 6 becomes 7. mask is passed
        // unchanged.
        AppScaffold.labeledValue(this.title, this.subtitle, this.isEnabled, (Composer) obj, ComposerSetters.updateChanged(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
