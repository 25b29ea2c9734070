/*
 * Writes one fixed value into a state, chosen by kind, when a handler calls it. Kinds 0, 17 to 22,
 * 24, 25 and 27 set true; 5 to 9, 12 to 16 and 28 set false; 2 sets an empty string; 3, 23 and 26
 * flip the current Boolean; 1, 4, 10, 11 and any other value set null.
 */
package app.ui2;

import java.util.List;

import app.compose.MutableState;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;

public final class ResetStateAction implements Thunk {
    /**
     * Fixed at construction; it decides both the value written and the type the state must accept
     * (Boolean, String or null).
     */
    public final int kind;
    /**
     * The state written to; only the toggle kinds also read it.
     */
    public final MutableState state;

    public ResetStateAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // app.compose.function.Thunk
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Each case writes once and returns Unit, and only the toggle kinds read the state first.
        switch (kind) {
            case 0:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                // Kind 2 writes an empty string, so its state holds text rather than a flag.
                mutableState.setValue("");
                return unit;
            case 3:
                List defaultPredictions = PredictionConstants.defaultPredictions;
                // The state must already hold a non-null Boolean or the unboxing throws. For
                // example, true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 6:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 7:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 8:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 9:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 13:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 14:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 15:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 16:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 17:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 18:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 19:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 20:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 21:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 22:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 23:
                // Same flip as kind 3: true becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 24:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 25:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 26:
                // Third toggle kind, with the same rule that the state must hold a Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 27:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 28:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            // Any kind outside 0..28, including negative values, clears the state to null.
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
