/*
 * Writes the boolean captured at construction to PreferenceKeys.aprsBeaconEnabled in a DataStore
 * MutablePreferences through a two-argument suspend lambda; invoke binds the preferences on a copy
 * made by create, runs the write once on that copy, and returns Unit straight away because the
 * body never suspends.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.compose.function.SuspendFunction2;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;
import app.coroutines.Continuation;
import app.suspending.SuspendLambda;

public final class BooleanPrefWriterD extends SuspendLambda implements SuspendFunction2 {
   public final boolean value;
   /**
    * Set by create on the copy; the template leaves it null, so invokeSuspend must not run on the
    * template.
    */
   public Object prefs;

   public BooleanPrefWriterD(boolean value, Continuation completion) {
      // 2 is the lambda arity used by invoke.
      super(2, completion);
      this.value = value;
   }

   @Override
   public final Continuation create(Object prefs, Continuation completion) {
      BooleanPrefWriterD writer = new BooleanPrefWriterD(this.value, completion);
      writer.prefs = prefs;
      return writer;
   }

   @Override
   public final Object invoke(Object prefs, Object completion) {
      BooleanPrefWriterD writer = (BooleanPrefWriterD)this.create((MutablePreferences)prefs, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      StatusUtils.rethrowIfFailure(result);
      Preferences.Key key = PreferenceKeys.BASE_KEY;
      ((MutablePreferences)this.prefs).set(PreferenceKeys.aprsBeaconEnabled, this.value);
      return Unit.INSTANCE;
   }
}
