/*
 * Holds every argument for one StatusCard.statusCard call and makes that call when invoked with a
 * Composer.
 */
package app.ui2;

import app.kotlin.unit.Unit;
import app.compose.function.SuspendFunction2;
import app.orbit.PassPrediction;
import runtime.Composer;
import runtime.ComposerSetters;

public final class StatusMessageContent2 implements SuspendFunction2 {
    public final String title;
    public final PassPrediction status;
    public final long color;
    public final String message;
    public final boolean dismissible;
    public final String actionLabel;
    public final int flags;
    public final int mask;

    public StatusMessageContent2(String str, PassPrediction passPrediction, long j, String str2, boolean z, String str3, int i, int i2) {
        this.title = str;
        this.status = passPrediction;
        this.color = j;
        this.message = str2;
        this.dismissible = z;
        this.actionLabel = str3;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, while mask is passed
        // through unchanged.
        int c0 = ComposerSetters.updateChangedFlags(flags | 1);
        String str = title;
        String str2 = actionLabel;
        int i = mask;
        StatusCard.statusCard(str, status, color, message, dismissible, str2, composer, c0, i);
        return Unit.INSTANCE;
    }
}
