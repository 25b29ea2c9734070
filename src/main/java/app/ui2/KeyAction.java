package app.ui2;

import android.content.Context;

import app.compose.function.Thunk;
import app.store.PreferenceKeys;

/**
 * The SMS key buttons that EncryptionSettingsContent builds, one constructor each: Generate
 * (scope, context, key, settings), Save (scope, context, settings, key, 3) and Paste (context,
 * scope, key, settings); each runs KeyActionTask's kind of the same job (2, 3, and the clipboard
 * import).
 */
public final class KeyAction implements Thunk {
    public final Context context;
    public final coroutines.CoroutineScope scope;
    public final PreferenceKeys settings;
    public final runtime.MutableState key;
    public final int kind;

    public KeyAction(coroutines.CoroutineScope scope, Context context, runtime.MutableState key, PreferenceKeys settings) {
        this(context, scope, settings, key, 2);
    }

    public KeyAction(coroutines.CoroutineScope scope, Context context, PreferenceKeys settings, runtime.MutableState key, int kind) {
        this(context, scope, settings, key, kind);
    }

    public KeyAction(Context context, coroutines.CoroutineScope scope, runtime.MutableState key, PreferenceKeys settings) {
        this(context, scope, settings, key, 4);
    }

    private KeyAction(Context context, coroutines.CoroutineScope scope, PreferenceKeys settings, runtime.MutableState key, int kind) {
        this.context = context;
        this.scope = scope;
        this.settings = settings;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        new KeyActionTask(context, (kotlinx.coroutines.CoroutineScope) (Object) scope, settings,
                (androidx.compose.runtime.MutableState) (Object) key, kind).invoke();
        return app.kotlin.unit.Unit.INSTANCE;
    }
}
