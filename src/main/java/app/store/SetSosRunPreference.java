package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.compose.function.SuspendFunction2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

/**
 * Suspend lambda that writes the captured string into the "sos_run" preference.
 */
public final class SetSosRunPreference extends SuspendLambda implements SuspendFunction2 {
   public Object preferences;
   public final String value;

   public SetSosRunPreference(String value, Continuation completion) {
      super(2, completion);
      this.value = value;
   }

   /**
    * Makes a new instance bound to the given preferences. Only instances made here have
    * preferences set, so invokeSuspend must run on one of them.
    */
   public final Continuation create(Object preferences, Continuation completion) {
      SetSosRunPreference lambda = new SetSosRunPreference(this.value, completion);
      lambda.preferences = preferences;
      return lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SetSosRunPreference)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * A new key is built on each run. Preference keys compare by name, so every run writes the same
    * entry.
    */
   public final Object invokeSuspend(Object result) {
      StatusUtils.rethrowIfFailure(result);
      ((MutablePreferences)this.preferences).set(PreferencesKeys.stringKey("sos_run"), this.value);
      return Unit.INSTANCE;
   }
}
