/*
 * Holds one set of arguments and, when the composer invokes it, draws one of four AppScaffold
 * senders with them. Modes 0 to 2 call sendConfigNow, 3 and 4 call sendConfigAndWait, 5 and 6 call
 * sendConfigSection, and any other value calls sendConfigDefault. In every mode the composer comes
 * from the first call argument and the flags are rebuilt from the same fixed constant, so the
 * caller's flags never reach the sender.
 */
package app.ui2;

import app.compose.Composer;
import app.compose.ComposerSetters;
import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;

// Composable lambdas that pass the captured flags, long and callback to one of the AppScaffold senders, chosen by mode.
public final class RadioConfigSender implements SuspendFunction2 {
    /**
     * Taken from the constructor's last parameter; values outside 0..6 fall to the default branch.
     */
    public final int mode;
    public final boolean first;
    public final boolean second;
    public final long timeout;
    /**
     * Handed unchanged to whichever sender the mode picks.
     */
    public final Function1 callback;

    public RadioConfigSender(boolean first, boolean second, long timeout, Function1 callback, int i, int i2) {
        this.mode = i2;
        this.first = first;
        this.second = second;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override // app.compose.function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            // Modes 0, 1 and 2 have identical bodies, so changing one leaves the others as they
            // were.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed only to check that it is an Integer; the constant
                // is what reaches the sender.
                int updateChangedFlags = ComposerSetters.updateChangedFlags(3073);
                AppScaffold.sendConfigNow(this.first, this.second, this.timeout, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerSetters.updateChangedFlags(3073);
                AppScaffold.sendConfigNow(this.first, this.second, this.timeout, this.callback, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposerSetters.updateChangedFlags(3073);
                AppScaffold.sendConfigNow(this.first, this.second, this.timeout, this.callback, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            // Modes 3 and 4 share the same body and call sendConfigAndWait.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = ComposerSetters.updateChangedFlags(3073);
                AppScaffold.sendConfigAndWait(this.first, this.second, this.timeout, this.callback, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = ComposerSetters.updateChangedFlags(3073);
                AppScaffold.sendConfigAndWait(this.first, this.second, this.timeout, this.callback, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            // Modes 5 and 6 share the same body and call sendConfigSection.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = ComposerSetters.updateChangedFlags(3073);
                AppScaffold.sendConfigSection(this.first, this.second, this.timeout, this.callback, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = ComposerSetters.updateChangedFlags(3073);
                AppScaffold.sendConfigSection(this.first, this.second, this.timeout, this.callback, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            // Any mode not listed, including negative values and values above 6, lands here and
            // calls sendConfigDefault.
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = ComposerSetters.updateChangedFlags(3073);
                AppScaffold.sendConfigDefault(this.first, this.second, this.timeout, this.callback, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
        }
    }
}
