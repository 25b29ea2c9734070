/*
 * Records a string under the "sos_prev_runs" preferences key, as a suspend lambda over mutable
 * DataStore preferences. invoke goes through create to bind a copy to those preferences and then
 * runs the body directly; nothing in it suspends.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.support.StatusUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSosPrevRuns extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   /**
    * Stored as an opaque string; any structure inside it is left to the code that reads the key
    * back.
    */
   public final String prevRuns;

   public SetSosPrevRuns(String prevRuns, Continuation completion) {
      super(2, completion);
      this.prevRuns = prevRuns;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      // Each run gets its own instance, carrying prevRuns and holding the preferences to edit.
      SetSosPrevRuns lambda = new SetSosPrevRuns(this.prevRuns, completion);
      lambda.preferences = preferences;
      return (Continuation)lambda;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // The result of invokeSuspend is discarded because the write completes synchronously and
      // yields Unit.
      SetSosPrevRuns lambda = (SetSosPrevRuns)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      StatusUtils.rethrowIfFailure(result);
      ((MutablePreferences)this.preferences).set(PreferencesKeys.stringKey("sos_prev_runs"), this.prevRuns);
      return Unit.INSTANCE;
   }
}
