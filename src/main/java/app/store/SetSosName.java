/*
 * Saves a name string under the "sos_name" preferences key, as a suspend lambda that DataStore can
 * run on its mutable preferences. invoke makes a copy bound to the given preferences and executes
 * the write straight away.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.support.StatusUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSosName extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final String name;

   public SetSosName(String name, Continuation completion) {
      super(2, completion);
      this.name = name;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      // A new instance per edit keeps the name captured here and binds it to the preferences being
      // edited.
      SetSosName lambda = new SetSosName(this.name, completion);
      lambda.preferences = preferences;
      return (Continuation)lambda;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // invoke casts its argument to MutablePreferences, so only mutable preferences reach the
      // write.
      SetSosName lambda = (SetSosName)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result argument is checked first, so the write is skipped if it reports a failure.
      StatusUtils.rethrowIfFailure(result);
      ((MutablePreferences)this.preferences).set(PreferencesKeys.stringKey("sos_name"), this.name);
      return Unit.INSTANCE;
   }
}
