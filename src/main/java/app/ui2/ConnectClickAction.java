/*
 * Checks the connect inputs before any saving starts. In custom mode the RadioParams must be
 * present and report no validation error. The address must then be "usb", or give length 17 once
 * V2.i_2.P1 is applied with "ble:". A failed check shows a short Toast and returns. Otherwise
 * SaveRnodeSettings is launched through X2.y_2.q on the stored scope.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;
import app.rnode.RadioParams;
import app.store.PreferenceKeys;

public final class ConnectClickAction implements L2.a {
    public final RadioParams config;
    public final Context context;
    public final L.b0_2 addressState;
    public final PreferenceKeys transport;
    public final L.b0_2 nameState;
    public final L.b0_2 portState;
    public final L.b0_2 statusState;
    public final X2.w_2 scope;
    public final L.b0_2 modeState;

    public ConnectClickAction(RadioParams config, Context context, X2.w_2 scope, L.b0_2 modeState, L.b0_2 addressState, PreferenceKeys transport, L.b0_2 nameState, L.b0_2 portState, L.b0_2 statusState) {
        this.config = config;
        this.context = context;
        this.scope = scope;
        this.modeState = modeState;
        this.addressState = addressState;
        this.transport = transport;
        this.nameState = nameState;
        this.portState = portState;
        this.statusState = statusState;
    }

    @Override
    public Object invoke() {
        // This check runs only when M2.k_2.a matches the mode value against "custom". In other
        // modes config is never looked at, so a null config is accepted there.
        if (M2.k_2.a((String) modeState.getValue(), "custom")) {
            RadioParams customizePresets = config;
            // The if-body is empty, so a valid config simply falls through to the address check.
            if (customizePresets != null && customizePresets.validationError() == null) {
            } else {
                Toast.makeText(context, "The custom parameters are not valid", 0).show();
                // Returning here also skips the address check, so one click shows at most one
                // toast.
                return x2.n_2.a;
            }
        }
        // Unless it is USB, the target must be a Bluetooth MAC address of 17 characters
        if (!M2.k_2.a((String) addressState.getValue(), "usb") && V2.i_2.P1((String) addressState.getValue(), "ble:").length() != 17) {
            // No save starts on this path; for example, an address value of length 16 ends here.
            Toast.makeText(context, "Pick or type the RNode's Bluetooth address", 0).show();
        } else {
            PreferenceKeys transport = this.transport;
            // config is not passed along: only the transport, context and the five state holders
            // reach SaveRnodeSettings.
            X2.y_2.q(scope, null, new SaveRnodeSettings(transport, context, addressState, modeState, nameState, portState, statusState, null), 3);
        }
        return x2.n_2.a;
    }
}
