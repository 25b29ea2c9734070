package app.ui2;

import app.compose.function.Thunk;
import app.store.PreferenceKeys;

/**
 * Click handler of the modem chips (EncryptionSettingsLambda row 1): stores the chosen satellite
 * modem in the background. kind picks the chip: 2 "auto", 3 "9603", 4 "9704".
 */
public final class SelectionHandler implements Thunk {
    public final X2.w_2 scope;
    public final PreferenceKeys keys;
    public final int kind;

    public SelectionHandler(X2.w_2 scope, PreferenceKeys keys, int kind) {
        this.scope = scope;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String modem;
        switch (kind) {
            case 2:
                modem = "auto";
                break;
            case 3:
                modem = "9603";
                break;
            case 4:
                modem = "9704";
                break;
            default:
                throw new IllegalStateException("no modem chip " + kind);
        }
        X2.y_2.q(scope, null, new SaveModemType(keys, modem, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
