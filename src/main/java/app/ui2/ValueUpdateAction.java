/*
 * Click handler that writes a fixed string into a shared state: mode 0 toggles it, and any other
 * mode sets it.
 */
package app.ui2;

import app.check.Intrinsics;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import runtime.MutableState;

public final class ValueUpdateAction implements Thunk {
    // 0 toggles the value on and off, anything else sets it
    public final int mode;
    public final String value;
    public final MutableState state;

    public ValueUpdateAction(String value, MutableState state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    MutableState state = this.state;
                    String current = (String) state.getValue();
                    String value = this.value;
                    // Toggling works by equality. If the state already equals the value, including
                    // both being null, it becomes null; otherwise the value is written. For
                    // example, with value "a", the state "a" becomes null, while null or "b"
                    // becomes "a".
                    state.setValue(Intrinsics.areEqual(current, value) ? null : value);
                    return Unit.INSTANCE;
                }
            case 1:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
