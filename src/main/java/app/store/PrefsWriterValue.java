/*
 * A suspend block that saves its captured string under PreferenceKeys.VALUE_KEY in the
 * MutablePreferences it receives. invoke obtains a new instance from create, which places that
 * preferences object in L$0, and then runs invokeSuspend on it.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrefsWriterValue extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the preferences object given as invoke's first argument; create is the only place that
     * sets it.
     */
    public Object L$0;
    public final String $value;

    public PrefsWriterValue(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PrefsWriterValue writer = new PrefsWriterValue(this.$value, continuation);
        writer.L$0 = obj;
        return (Continuation) writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefsWriterValue) this.create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.BASE_KEY;
        // Replaces any value already stored under VALUE_KEY.
        preferences.set(PreferenceKeys.VALUE_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
