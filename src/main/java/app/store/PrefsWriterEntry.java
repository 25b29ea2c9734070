/*
 * A suspend block that stores its captured string under PreferenceKeys.ENTRY_KEY in the
 * MutablePreferences it receives. invoke builds a fresh instance through create, which records
 * that preferences object in L$0, and then runs invokeSuspend on that instance.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrefsWriterEntry extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the preferences object passed as invoke's first argument; only create sets it.
     */
    public Object L$0;
    public final String $value;

    public PrefsWriterEntry(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PrefsWriterEntry writer = new PrefsWriterEntry(this.$value, continuation);
        writer.L$0 = obj;
        return (Continuation) writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefsWriterEntry) this.create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.BASE_KEY;
        // Replaces any value already stored under ENTRY_KEY.
        preferences.set(PreferenceKeys.ENTRY_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
