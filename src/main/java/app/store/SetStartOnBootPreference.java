package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.compose.function.SuspendFunction2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

/**
 * Suspend lambda that writes the captured boolean into the "start_on_boot" preference.
 */
public final class SetStartOnBootPreference extends SuspendLambda implements SuspendFunction2 {
   public final boolean enabled;
   public Object preferences;

   public SetStartOnBootPreference(boolean enabled, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   /**
    * Makes a new instance bound to the given preferences. Only instances made here have
    * preferences set, so invokeSuspend must run on one of them.
    */
   public final Continuation create(Object preferences, Continuation completion) {
      SetStartOnBootPreference lambda = new SetStartOnBootPreference(this.enabled, completion);
      lambda.preferences = preferences;
      return lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SetStartOnBootPreference)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * A fresh key is built on each run, but keys compare by name, so the same entry is always
    * written.
    */
   public final Object invokeSuspend(Object result) {
      StatusUtils.rethrowIfFailure(result);
      ((MutablePreferences)this.preferences).set(PreferencesKeys.booleanKey("start_on_boot"), this.enabled);
      return Unit.INSTANCE;
   }
}
