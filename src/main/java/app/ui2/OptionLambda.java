package app.ui2;

import app.compose.function.Thunk;
import app.store.PreferenceKeys;

/**
 * Click handler of one option chip: stores the option's value in the background. kind 2 is the
 * satellite chain mode (EncryptionSettingsLambda row 2).
 */
public final class OptionLambda implements Thunk {
    public final X2.w_2 scope;
    public final PreferenceKeys keys;
    public final String value;
    public final int kind;

    public OptionLambda(X2.w_2 scope, PreferenceKeys keys, String value, int kind) {
        this.scope = scope;
        this.keys = keys;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("no option kind " + kind);
        }
        X2.y_2.q(scope, null, new SaveSatelliteChain(keys, value, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
