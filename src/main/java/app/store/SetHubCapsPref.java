/*
 * Stores caps as a string preference named hub_caps. invoke calls create to get a copy holding the
 * MutablePreferences, then runs that copy's invokeSuspend at once with Unit.INSTANCE, and the copy
 * performs the write.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.compose.function.Function2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

public final class SetHubCapsPref extends SuspendLambda implements Function2 {
   /**
    * A string key with the name hub_caps; invokeSuspend builds its own key with the same name for
    * each write.
    */
   public static final androidx.datastore.preferences.core.Preferences.Key<String> key = PreferencesKeys.stringKey("hub_caps");
   public Object preferences;
   public final String caps;

   public SetHubCapsPref(String caps, Continuation continuation) {
      super(2, continuation);
      this.caps = caps;
   }

   @Override
   public final Continuation create(Object preferences, Continuation continuation) {
      // caps carries over to the copy unchanged, and the copy gets the preferences object given
      // here.
      SetHubCapsPref task = new SetHubCapsPref(this.caps, continuation);
      task.preferences = preferences;
      return task;
   }

   @Override
   public final Object invoke(Object preferences, Object continuation) {
      SetHubCapsPref task = (SetHubCapsPref) this.create((MutablePreferences) preferences, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Once StatusUtils.throwOnFailure returns for the resume value, caps is written under the
      // hub_caps string key, and the lambda returns Unit.INSTANCE.
      StatusUtils.throwOnFailure(result);
      ((MutablePreferences) this.preferences).set(PreferencesKeys.stringKey("hub_caps"), this.caps);
      return Unit.INSTANCE;
   }
}
