/*
 * Wraps one of three composable calls so they can be run with just a composer. Index 0 calls
 * ByteUtils.configureRadio, 1 calls AppScaffold.show, and any other index calls
 * ByteUtils.applyAction; step is passed either as data or inside the flags.
 */
package app.ui2;

import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerSetters;
import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.kotlin.unit.Unit;

public final class RadioConfigAction implements SuspendFunction2 {
    public final int index;
    public final Object state;
    public final int step;

    /**
     * The second int becomes index and the first becomes step. For example, new
     * RadioConfigAction(s, 3, 1) has index 1 and step 3, so case 1 passes updateChangedFlags(3 |
     * 1), which is updateChangedFlags(3).
     */
    public RadioConfigAction(Object obj, int i, int i2) {
        this.index = i2;
        this.state = obj;
        this.step = i;
    }

    @Override // app.compose.function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (index) {
            case 0:
                // Passes step as a plain argument and uses the fixed flag value 7. Cases 0 and 1
                // need state to be a String, and the default case needs a Function1, or the cast
                // throws.
                ByteUtils.configureRadio((String) state, step, composer, ComposerSetters.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                AppScaffold.show((String) state, composer, ComposerSetters.updateChangedFlags(step | 1));
                return Unit.INSTANCE;
            default:
                ByteUtils.applyAction((Function1) state, composer, ComposerSetters.updateChangedFlags(step | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * A String argument resolves to this overload; like the other, it keeps the index it is given.
     */
    public RadioConfigAction(String str, int i, int i2) {
        this.index = i2;
        this.state = str;
        this.step = i;
    }
}
