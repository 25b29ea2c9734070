/*
 * Each invocation draws the same captured key, name, flag and four callbacks. The composer is the
 * only value taken from the call, so new arguments need a new instance.
 */
package app.ui2;

import net.talrofen.android.data.ConversationKey;
import app.compose.Composer;
import app.compose.ComposerSetters;
import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.directory.CloseUtils;
import app.kotlin.unit.Unit;

// Composable lambda that passes the captured conversation arguments on to CloseUtils.render.
public final class ConversationPanel implements SuspendFunction2 {
    public final ConversationKey key;
    public final String name;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Thunk onBack;
    public final Function1 onChange;
    public final Thunk onDone;

    public ConversationPanel(ConversationKey conversationKey, String str, Function1 function1, boolean z, Thunk thunk, Function1 function12, Thunk thunk2, int i) {
        this.key = conversationKey;
        this.name = str;
        this.onSelect = function1;
        this.enabled = z;
        this.onBack = thunk;
        this.onChange = function12;
        this.onDone = thunk2;
    }

    @Override // app.compose.function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are unboxed only to check their type. render gets flags built by
        // ComposerSetters.updateChangedFlags from a fixed constant, so the caller's change state
        // is not passed on.
        int updateChangedFlags = ComposerSetters.updateChangedFlags(24577);
        CloseUtils.render(this.key, this.name, this.onSelect, this.enabled, this.onBack, this.onChange, this.onDone, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
