package app.ui2;

import android.content.Context;

import app.compose.function.Thunk;

/**
 * The SMS key's Copy (kind 2) and Share (kind 3) that EncryptionSettingsContent builds: the same jobs
 * as ShareActionHandler's kinds 2 and 3 (a blank key is neither copied nor shared).
 */
public final class KeyContextAction implements Thunk {
    public final Context context;
    public final runtime.MutableState key;
    public final int kind;

    public KeyContextAction(Context context, runtime.MutableState key, int kind) {
        this.context = context;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        new ShareActionHandler(kind, context, (androidx.compose.runtime.MutableState) (Object) key).invoke();
        return app.kotlin.unit.Unit.INSTANCE;
    }
}
