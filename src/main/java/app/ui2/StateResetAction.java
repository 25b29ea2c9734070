/*
 * A click handler that writes into a single MutableState, with the write chosen by an integer
 * action code. Most codes set null, true or false; some flip a boolean; some set fixed strings;
 * and codes 17 and 19 also cancel FirmwareUpdater2 after clearing the state. invoke switches once
 * per call and returns Unit on every path. The state's value type must match the code, since the
 * toggle codes cast the current value to Boolean and code 8 compares it as a String.
 */
package app.ui2;

import app.ble.FirmwareUpdater2;
import app.check.Intrinsics;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import runtime.MutableState;

public final class StateResetAction implements Thunk {
    /**
     * Codes 0 to 28 each pick a fixed write; any other value, negatives included, takes the
     * default branch and sets false.
     */
    public final int action;
    public final MutableState state;

    public StateResetAction(int i, MutableState state) {
        this.action = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.action) {
            case 0:
                mutableState.setValue(null);
                return unit;
            case 1: {
                ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
                mutableState.setValue(null);
                return unit;
            }
            case 3:
                mutableState.setValue(null);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Codes 7 and 9 store fixed strings, and code 8 reads that same string value.
                mutableState.setValue("usb");
                return unit;
            case 8:
                // Switches only from "usb" to "ble:"; any other current value, such as "custom",
                // stays as it is.
                if (Intrinsics.areEqual((String) mutableState.getValue(), "usb")) {
                    mutableState.setValue("ble:");
                }
                return unit;
            case 9:
                mutableState.setValue("custom");
                return unit;
            case 10:
                // Toggle codes (10, 11 and 20) unbox the current value, so the state must hold a
                // non-null Boolean, or this throws NullPointerException.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 11:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17: {
                mutableState.setValue(null);
                // The state is cleared before the updater is cancelled, so that change stands even
                // if cancel throws.
                FirmwareUpdater2 updater = FirmwareUpdater2.INSTANCE;
                FirmwareUpdater2.cancel();
                return unit;
            }
            case 18:
                mutableState.setValue(null);
                return unit;
            case 19: {
                mutableState.setValue(null);
                FirmwareUpdater2 updater = FirmwareUpdater2.INSTANCE;
                FirmwareUpdater2.cancel();
                return unit;
            }
            case 20:
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
