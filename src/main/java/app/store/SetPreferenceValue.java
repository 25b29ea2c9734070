/*
 * Stores a string under a key the caller supplies, as a suspend lambda over MutablePreferences.
 * invoke creates a copy bound to the preferences and performs the write immediately, without
 * suspending.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.support.StatusUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetPreferenceValue extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final String value;
   public final Preferences.Key key;

   public SetPreferenceValue(Preferences.Key key, String value, Continuation completion) {
      super(2, completion);
      this.key = key;
      this.value = value;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      // Key and value carry over to the new instance, leaving this one usable as a template for
      // further edits.
      SetPreferenceValue lambda = new SetPreferenceValue(this.key, this.value, completion);
      lambda.preferences = preferences;
      return (Continuation)lambda;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // The cast to MutablePreferences happens here, so a read-only Preferences object fails with
      // ClassCastException before anything is written.
      SetPreferenceValue lambda = (SetPreferenceValue)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes through StatusUtils.rethrowIfFailure before the preferences are
      // touched.
      StatusUtils.rethrowIfFailure(result);
      ((MutablePreferences)this.preferences).set(this.key, this.value);
      return Unit.INSTANCE;
   }
}
