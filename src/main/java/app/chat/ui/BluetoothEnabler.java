/*
 * Runs one zero-argument callback whose action depends on kind, with the context and state fields
 * read as different types per branch. Kind 0 needs a Context and a Function0. Every other kind
 * needs a Selection and an L.b0_2 whose setValue gets the result. invoke always returns
 * Unit.INSTANCE.
 */
package app.chat.ui;

import L.b0_2;
import android.content.Context;
import android.content.Intent;
import app.ui2.Selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// BluetoothEnabler — kind 0: asks the system to enable Bluetooth (falling back to the Bluetooth settings) or runs the given callback; otherwise stores the selection, or null, in the given state.
public final class BluetoothEnabler implements Function0 {
    public final int kind;
    public final boolean enable;
    public final Object context;
    public final Object state;

    /**
     * Parameter order (kind, context, state, enable) differs from field order, so callers pass the
     * Context or Selection second.
     */
    public BluetoothEnabler(int kind, Object context, Object state, boolean enable) {
        this.kind = kind;
        this.enable = enable;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                if (this.enable) {
                    try {
                        // If no activity accepts the enable request, startActivity throws and the
                        // settings screen is tried instead. A second failure is swallowed, so the
                        // call then returns with no visible effect.
                        context.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE").addFlags(268435456));
                    } catch (Exception unused) {
                        try {
                            context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS").addFlags(268435456));
                        } catch (Exception unused2) {
                        }
                    }
                } else {
                    ((Function0) this.state).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // When enable is true this stores null even if context holds a Selection. When
                // enable is false the cast throws ClassCastException if context is not a
                // Selection.
                Selection selection = this.enable ? null : (Selection) this.context;
                ((b0_2) this.state).setValue(selection);
                return Unit.INSTANCE;
            }
        }
    }
}
