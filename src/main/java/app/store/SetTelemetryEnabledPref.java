/*
 * Stores enabled as a boolean preference named telemetry_enabled. invoke obtains a copy from
 * create that holds the MutablePreferences, then runs its invokeSuspend at once with
 * Unit.INSTANCE, and that copy performs the write.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.compose.function.Function2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

public final class SetTelemetryEnabledPref extends SuspendLambda implements Function2 {
   /**
    * Assigned only in create, so an instance built by the constructor alone has no preferences to
    * write to.
    */
   public Object preferences;
   public final boolean enabled;

   public SetTelemetryEnabledPref(boolean enabled, Continuation continuation) {
      super(2, continuation);
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object preferences, Continuation continuation) {
      SetTelemetryEnabledPref task = new SetTelemetryEnabledPref(this.enabled, continuation);
      task.preferences = preferences;
      return task;
   }

   @Override
   public final Object invoke(Object preferences, Object continuation) {
      SetTelemetryEnabledPref task = (SetTelemetryEnabledPref) this.create((MutablePreferences) preferences, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      // invokeSuspend's return value is discarded, and invoke always returns Unit.INSTANCE.
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Runs before the write: the boolean is stored under the telemetry_enabled key only after
      // this call returns for the resume value.
      StatusUtils.throwOnFailure(result);
      ((MutablePreferences) this.preferences).set(PreferencesKeys.booleanKey("telemetry_enabled"), this.enabled);
      return Unit.INSTANCE;
   }
}
