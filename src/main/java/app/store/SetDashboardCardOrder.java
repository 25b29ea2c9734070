/*
 * Writes one fixed string, the card order, into DataStore preferences under
 * "dashboard_card_order", as a suspend lambda over the mutable preferences. invoke builds a fresh
 * copy bound to those preferences through create and runs its body at once; the body never
 * suspends.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.support.StatusUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetDashboardCardOrder extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; invokeSuspend casts it to MutablePreferences, so a mutable instance must
    * be supplied before the body runs.
    */
   public Object preferences;
   public final String order;

   public SetDashboardCardOrder(String order, Continuation completion) {
      super(2, completion);
      this.order = order;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      SetDashboardCardOrder lambda = new SetDashboardCardOrder(this.order, completion);
      lambda.preferences = preferences;
      return (Continuation)lambda;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      SetDashboardCardOrder lambda = (SetDashboardCardOrder)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body cannot suspend, so its return value is dropped and Unit is reported directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      StatusUtils.rethrowIfFailure(result);
      ((MutablePreferences)this.preferences).set(PreferencesKeys.stringKey("dashboard_card_order"), this.order);
      return Unit.INSTANCE;
   }
}
