/*
 * A suspend block that puts its captured string under PreferenceKeys.TEXT_KEY in the
 * MutablePreferences it is called with. invoke creates a new instance through create, which saves
 * that preferences object in L$0, and then runs invokeSuspend on the new instance.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrefsWriterText extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the preferences object passed as invoke's first argument; it is assigned only by
     * create.
     */
    public Object L$0;
    public final String $value;

    public PrefsWriterText(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PrefsWriterText writer = new PrefsWriterText(this.$value, continuation);
        writer.L$0 = obj;
        return (Continuation) writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefsWriterText) this.create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.BASE_KEY;
        // Replaces any value already stored under TEXT_KEY.
        preferences.set(PreferenceKeys.TEXT_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
