/*
 * Passes the current value of a MutableState to a callback. Index 0 passes the stored List, and
 * any other index passes the stored String with its spaces removed.
 */
package app.ui2;

import app.compose.function.Function1;
import app.compose.runtime.MutableState;
import app.compose.function.Thunk;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringsJVM;
import app.kotlin.unit.Unit;
import java.util.List;

public final class StateValueCallback implements Thunk {
    public final int index;
    public final Function1 callback;
    public final MutableState state;

    public StateValueCallback(Function1 function1, MutableState mutableState, int i) {
        this.index = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // app.compose.function.Thunk
    public final Object invoke() {
        Function1 function1 = this.callback;
        MutableState mutableState = this.state;
        switch (this.index) {
            case 0:
                // read only to make sure the class is initialized
                List list = ItemGroups.defaults;
                // The state must hold a List here or the cast throws.
                function1.invoke((List) mutableState.getValue());
                return Unit.INSTANCE;
            default:
                // trimmed text with all spaces removed
                function1.invoke(StringsJVM.replace(StringUtils.trim((String) mutableState.getValue()).toString(), " ", ""));
                return Unit.INSTANCE;
        }
    }
}
