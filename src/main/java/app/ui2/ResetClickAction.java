/*
 * Resets a shared MutableState when run as a click thunk. Index 0 writes Boolean.FALSE, and any
 * other index writes null.
 */
package app.ui2;

import app.compose.function.Thunk;
import app.compose.runtime.MutableState;
import app.kotlin.unit.Unit;

public final class ResetClickAction implements Thunk {
    public final int index;
    public final MutableState valueState;

    public ResetClickAction(int index, MutableState valueState) {
        this.index = index;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Sets a Boolean rather than null, so a Boolean toggle state remains readable.
                valueState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Index 1 and the default both clear the state to null.
                valueState.setValue(null);
                return Unit.INSTANCE;
            default:
                valueState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
