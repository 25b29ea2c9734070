/*
 * Suspend lambda that stores the captured String in a MutablePreferences under
 * PreferenceKeys.LABEL_KEY. invoke builds a copy through create, which attaches the preferences
 * argument, then runs invokeSuspend on that copy and returns Unit. The body never suspends, so the
 * label is already set when invoke returns.
 */
package app.store;

import app.compose.function.SuspendFunction2;
import app.kotlin.unit.Unit;
import coroutine.SuspendLambda;
import continuation.Continuation;
import app.support.StatusUtils;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetLabelPreferenceTask extends SuspendLambda implements SuspendFunction2 {

    /**
     * Assigned only in create; invokeSuspend casts it to MutablePreferences, so the task must be
     * produced by create before it runs.
     */
    public Object preferences;
    public final String value;

    public SetLabelPreferenceTask(String str, Continuation continuation) {
        // The arity 2 matches invoke's two arguments: the preferences and the continuation.
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetLabelPreferenceTask task = new SetLabelPreferenceTask(this.value, continuation);
        task.preferences = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLabelPreferenceTask task = (SetLabelPreferenceTask) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The copy is run with Unit as its prior result, and whatever invokeSuspend returns is
        // discarded in favor of Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusUtils.rethrowIfFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = PreferenceKeys.BASE_KEY;
        // Replaces any value previously held under LABEL_KEY.
        mutablePreferences.set(PreferenceKeys.LABEL_KEY, this.value);
        return Unit.INSTANCE;
    }
}
