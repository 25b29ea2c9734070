package app.store;

import androidx.datastore.preferences.core.MutablePreferences;

import app.compose.function.SuspendFunction2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

/**
 * Suspend lambda that writes the captured flag under PreferenceKeys.KEY_FLAG. The 2 passed to
 * super is its parameter count.
 */
public final class SetFlagPreference extends SuspendLambda implements SuspendFunction2 {
   public final boolean enabled;
   public Object preferences;

   public SetFlagPreference(boolean enabled, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   /**
    * Makes a new instance bound to the given preferences. Only instances from create() have
    * preferences set.
    */
   public final Continuation create(Object preferences, Continuation completion) {
      SetFlagPreference lambda = new SetFlagPreference(this.enabled, completion);
      lambda.preferences = preferences;
      return lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SetFlagPreference)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * There is no suspension point, so this finishes in one step.
    */
   public final Object invokeSuspend(Object result) {
      StatusUtils.rethrowIfFailure(result);
      ((MutablePreferences)this.preferences).set(PreferenceKeys.KEY_FLAG, this.enabled);
      return Unit.INSTANCE;
   }
}
