/*
 * Suspend lambda that writes the captured boolean into a MutablePreferences under
 * PreferenceKeys.BOOLEAN_KEY. invoke copies the task through create, which attaches the
 * preferences argument, then runs invokeSuspend on the copy and returns Unit. Nothing in the body
 * suspends, so the write has already happened when invoke returns.
 */
package app.store;

import app.compose.function.SuspendFunction2;
import app.kotlin.unit.Unit;
import coroutine.SuspendLambda;
import continuation.Continuation;
import app.support.StatusUtils;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetBooleanPreferenceTask extends SuspendLambda implements SuspendFunction2 {
    public final boolean value;
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so a task must come from
     * create before it runs.
     */
    public Object preferences;

    public SetBooleanPreferenceTask(boolean z, Continuation continuation) {
        // The 2 matches the two arguments that invoke takes: the preferences and the continuation.
        super(2, continuation);
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetBooleanPreferenceTask task = new SetBooleanPreferenceTask(this.value, continuation);
        task.preferences = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBooleanPreferenceTask task = (SetBooleanPreferenceTask) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit is passed in as the prior result, so it is Unit that StatusUtils.rethrowIfFailure
        // receives at the start of invokeSuspend.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusUtils.rethrowIfFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = PreferenceKeys.BASE_KEY;
        // Overwrites any earlier value stored under BOOLEAN_KEY.
        mutablePreferences.set(PreferenceKeys.BOOLEAN_KEY, this.value);
        return Unit.INSTANCE;
    }
}
