/*
 * A deferred action for a settings screen, run as a Thunk, with two behaviours chosen by which
 * constructor built it. The first constructor gives variant 0. It asks for confirmation by setting
 * secondaryState when the config is enabled and primaryState is still false, and applies the
 * settings otherwise. The second constructor gives variant 1, which clears primaryState and then
 * applies the settings. Both pass the captured values to AppScaffold.applySettings, and both
 * return Unit.INSTANCE.
 */
package app.ui2;

import android.content.Context;

import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.device.BluetoothConfig;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;
import app.runtime.MutableIntState;
import app.runtime.MutableState;

public final class ConfirmAction
implements Thunk {
    /**
     * Set only by the constructors: 0 for the first and 1 for the second. The default branch
     * handles 1.
     */
    public final int variant;
    public final BluetoothConfig config;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final boolean option;
    public final Integer selection;
    public final Function1 callback;
    public final long amount;
    public final Context context;
    public final MutableIntState intState;

    public ConfirmAction(BluetoothConfig config, MutableState primaryState, MutableState secondaryState, boolean option, Integer selection, Function1 callback, long amount, Context context, MutableIntState intState) {
        this.variant = 0;
        this.config = config;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.option = option;
        this.selection = selection;
        this.callback = callback;
        this.amount = amount;
        this.context = context;
        this.intState = intState;
    }

    /**
     * The parameter order differs from the first constructor, and this is what selects variant 1.
     */
    public ConfirmAction(MutableState primaryState, BluetoothConfig config, boolean option, Integer selection, Function1 callback, long amount, Context context, MutableState secondaryState, MutableIntState intState) {
        this.variant = 1;
        this.primaryState = primaryState;
        this.config = config;
        this.option = option;
        this.selection = selection;
        this.callback = callback;
        this.amount = amount;
        this.context = context;
        this.secondaryState = secondaryState;
        this.intState = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BluetoothConfig bluetoothConfig = this.config;
                boolean enabled = bluetoothConfig.getEnabled();
                MutableState mutableState = this.primaryState;
                // Ask for confirmation first when the config is enabled.
                if (enabled && !(Boolean) mutableState.getValue()) {
                    secondaryState.setValue(Boolean.TRUE);
                } else {
                    AppScaffold.applySettings(bluetoothConfig, option, selection, callback, amount, context, mutableState, intState);
                }
                return Unit.INSTANCE;
            }
            default: {
                // This variant clears the primary state before applying, and passes the secondary
                // state to applySettings in the slot where variant 0 passes the primary one.
                this.primaryState.setValue(Boolean.FALSE);
                AppScaffold.applySettings(config, option, selection, callback, amount, context, secondaryState, intState);
                return Unit.INSTANCE;
            }
        }
    }
}
