/*
 * A suspend block that writes its captured string under PreferenceKeys.STRING_KEY in the
 * MutablePreferences it is invoked with. invoke makes a fresh instance via create, which keeps
 * that preferences object in L$0, and then runs invokeSuspend on it.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrefsWriterString extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the preferences object given as invoke's first argument; it is set only in create.
     */
    public Object L$0;
    public final String $value;

    public PrefsWriterString(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PrefsWriterString writer = new PrefsWriterString(this.$value, continuation);
        writer.L$0 = obj;
        return (Continuation) writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefsWriterString) this.create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.BASE_KEY;
        // Replaces any value already stored under STRING_KEY.
        preferences.set(PreferenceKeys.STRING_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
