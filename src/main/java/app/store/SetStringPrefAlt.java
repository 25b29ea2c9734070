/*
 * Writes value under SettingsStore.ALT_VALUE_KEY in the MutablePreferences passed to invoke.
 * invoke asks create for a copy holding value and those preferences, then runs its invokeSuspend
 * right away with Unit.INSTANCE to perform the write.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.compose.function.Function2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

public final class SetStringPrefAlt extends SuspendLambda implements Function2 {
   /**
    * Only create assigns this; it stays null on an instance made by the constructor, so
    * invokeSuspend needs a created copy.
    */
   public Object preferences;
   public final String value;

   public SetStringPrefAlt(String value, Continuation continuation) {
      super(2, continuation);
      this.value = value;
   }

   @Override
   public final Continuation create(Object preferences, Continuation continuation) {
      SetStringPrefAlt task = new SetStringPrefAlt(this.value, continuation);
      task.preferences = preferences;
      return task;
   }

   @Override
   public final Object invoke(Object preferences, Object continuation) {
      SetStringPrefAlt task = (SetStringPrefAlt) this.create((MutablePreferences) preferences, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // invoke ignores what invokeSuspend returns and always hands back Unit.INSTANCE.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      StatusUtils.throwOnFailure(result);
      MutablePreferences prefs = (MutablePreferences) this.preferences;
      Preferences.Key key = SettingsStore.BASE_KEY;
      // Executed only once StatusUtils.throwOnFailure has returned for the resume value.
      prefs.set(SettingsStore.ALT_VALUE_KEY, this.value);
      return Unit.INSTANCE;
   }
}
