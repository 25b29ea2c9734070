package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.compose.function.SuspendFunction2;
import app.support.StatusUtils;
import app.kotlin.unit.Unit;
import coroutines.Continuation;
import continuations.SuspendLambda;

/**
 * Suspend edit block that stores value under STRING_KEY_Y in the given MutablePreferences, then
 * finishes without suspending.
 */
public final class SetKeyLambdaY extends SuspendLambda implements SuspendFunction2 {
    public static final Preferences.Key<String> key = PreferenceKeys.STRING_KEY_Y;

    public final String value;

    public SetKeyLambdaY(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public Continuation create(Object preferences, Continuation completion) {
        SetKeyLambdaY k = new SetKeyLambdaY(value, completion);
        k.preferences = preferences;
        return k;
    }

    /**
     * Makes a fresh copy bound to these preferences and runs it at once, always returning Unit.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        SetKeyLambdaY k = (SetKeyLambdaY) create((MutablePreferences) value, (Continuation) completion);
        k.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public Object preferences;

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed result before anything is written.
        StatusUtils.rethrowIfFailure(result);
        Preferences.Key key = PreferenceKeys.INIT_KEY;
        ((MutablePreferences) preferences).set(PreferenceKeys.STRING_KEY_Y, value);
        return Unit.INSTANCE;
    }
}
