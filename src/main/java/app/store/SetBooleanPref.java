/*
 * The three methods work together: create copies enabled into a fresh instance tied to the given
 * preferences; invoke builds such an instance and at once runs invokeSuspend on it with
 * Unit.INSTANCE; invokeSuspend performs the one write.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.compose.function.Function2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

/**
 * Suspend lambda that stores enabled under KEY_TAK_ENABLED in the MutablePreferences passed as its
 * first argument.
 */
public final class SetBooleanPref extends SuspendLambda implements Function2 {
   /**
    * Set only by create, and left null on an instance built by the constructor. invokeSuspend must
    * therefore run on an instance made through create, as invoke does.
    */
   public Object preferences;
   public final boolean enabled;

   public SetBooleanPref(boolean enabled, Continuation continuation) {
      super(2, continuation);
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object preferences, Continuation continuation) {
      SetBooleanPref task = new SetBooleanPref(this.enabled, continuation);
      task.preferences = preferences;
      return task;
   }

   @Override
   public final Object invoke(Object preferences, Object continuation) {
      SetBooleanPref task = (SetBooleanPref) this.create((MutablePreferences) preferences, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The value returned by invokeSuspend is ignored, and invoke always returns Unit.INSTANCE.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resume value is passed to StatusUtils.throwOnFailure before the preferences are
      // touched.
      StatusUtils.throwOnFailure(result);
      MutablePreferences prefs = (MutablePreferences) this.preferences;
      Preferences.Key key = SettingsStore.BASE_KEY;
      prefs.set(SettingsStore.KEY_TAK_ENABLED, this.enabled);
      return Unit.INSTANCE;
   }
}
