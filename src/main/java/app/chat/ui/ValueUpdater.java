/*
 * Copies the long value of a ProvisionState into a Compose MutableState each time it is invoked.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;

import app.talvedex.ProvisionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueUpdater implements Function0 {
    public final int kind;
    public final ProvisionState source;
    public final MutableState target;

    public ValueUpdater(ProvisionState source, MutableState target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The source is read at call time, so the state gets the current value, boxed as a Long.
        long value = this.source.value;
        this.target.setValue(value);
        return Unit.INSTANCE;
    }
}
