package app.store;

import androidx.datastore.preferences.core.MutablePreferences;

import app.compose.function.SuspendFunction2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

/**
 * Suspend lambda that writes the captured string under PreferenceKeys.KEY_VALUE. The 2 passed to
 * super is its parameter count.
 */
public final class SetStringPreference extends SuspendLambda implements SuspendFunction2 {
   public Object preferences;
   public final String value;

   public SetStringPreference(String value, Continuation completion) {
      super(2, completion);
      this.value = value;
   }

   /**
    * Makes a new instance bound to the given preferences. Only instances from create() have
    * preferences set.
    */
   public final Continuation create(Object preferences, Continuation completion) {
      SetStringPreference lambda = new SetStringPreference(this.value, completion);
      lambda.preferences = preferences;
      return lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SetStringPreference)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * There is no suspension point, so this finishes in one step.
    */
   public final Object invokeSuspend(Object result) {
      StatusUtils.rethrowIfFailure(result);
      ((MutablePreferences)this.preferences).set(PreferenceKeys.KEY_VALUE, this.value);
      return Unit.INSTANCE;
   }
}
