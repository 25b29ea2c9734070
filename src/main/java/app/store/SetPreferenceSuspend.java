/*
 * Suspend lambda that writes the captured string into the MutablePreferences it receives, under
 * PreferenceKeys.VALUE_KEY. invoke builds a fresh copy through create, with the preferences stored
 * as its receiver, and runs invokeSuspend on it at once, returning Unit.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import continuations.SuspendLambda;
import coroutines.Continuation;
import app.compose.function.SuspendFunction2;
import app.support.StatusUtils;
import app.kotlin.unit.Unit;

public final class SetPreferenceSuspend extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set by create just before invokeSuspend runs; it stays null on an instance made by the
     * constructor alone.
     */
    public Object preferences;
    public final String value;

    public SetPreferenceSuspend(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, so separate edits never share the preferences
        // field.
        SetPreferenceSuspend setPreferenceSuspend = new SetPreferenceSuspend(this.value, continuation);
        setPreferenceSuspend.preferences = obj;
        return setPreferenceSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPreferenceSuspend) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusUtils.rethrowIfFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Preferences.Key key = PreferenceKeys.VALUE;
        // The write mutates the passed preferences in place, replacing any earlier value under
        // this key.
        preferences.set(PreferenceKeys.VALUE_KEY, this.value);
        return Unit.INSTANCE;
    }
}
