/*
 * Composable body for the clock-sync panel. It draws an explanatory line, a spacer and a filled
 * button that sends the phone's current time through the given sender when pressed. The click
 * handler is a mode-0 SendOrStoreMessage cached in the composer's remembered slot and rebuilt only
 * when the sender, timestamp or context report a change. The enabled flag goes straight to the
 * button, and the label is the shared NetworkTabStyles holder.
 */
package app.ui2;

import android.content.Context;

import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;
import app.persistent.ComposableLambdaHolder;
import app.ui.ButtonKt;
import layout.Spacers;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerCompanion;

public final class ClockSyncContent implements SuspendFunction2 {
    public final Function1 sender;
    public final long timestamp;
    public final Context context;
    public final boolean enabled;

    public ClockSyncContent(Function1 sender, long timestamp, Context context, boolean enabled) {
        this.sender = sender;
        this.timestamp = timestamp;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the caller's flags mark the inputs unchanged and the composer may skip, the whole
        // body is skipped and the previous output is kept.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppScaffold.InfoText("Sets the node's clock to the phone's time.", composer, 6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 48,
                    0.0F, 2);
            // This replace group wraps the cached click handler. The changed checks are joined
            // with the non-short-circuiting | so that each input is recorded with the composer on
            // every pass. With || a later input would go unrecorded once an earlier one had
            // already changed.
            composer.startReplaceGroup(-1581018786);
            Function1 sender = this.sender;
            boolean senderChanged = composer.changed(sender);
            long timestamp = this.timestamp;
            boolean timestampChanged = senderChanged | composer.changedLong(timestamp);
            Context context = this.context;
            boolean anyChanged = timestampChanged | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            // EMPTY is what rememberedValue returns before anything was stored, so the handler is
            // built on first composition as well as after any input change.
            if (anyChanged || remembered == ComposerCompanion.EMPTY) {
                remembered = new SendOrStoreMessage(sender, timestamp, context);
                composer.updateRememberedValue(remembered);
            }
            Thunk onClick = (Thunk) remembered;
            // Closes the replace group opened above. The start and end calls must stay paired, or
            // the composer's group structure is corrupted.
            composer.end(false);
            ComposableLambdaHolder label = NetworkTabStyles.setClockButton;
            ButtonKt.filledButton(onClick, buttonModifier, enabled, null, null, null, null, label, composer, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
