/*
 * Suspension frame for PreferenceKeys.load; cached, result and state carry its progress, and
 * resuming calls load again with this frame.
 */
package app.store;

import app.suspending.BaseContinuation;

public final class PrefsLoadContinuation extends BaseContinuation {
   public Object cached;
   public Object result;
   public int state;
   public final PreferenceKeys store;

   public PrefsLoadContinuation(PreferenceKeys store, BaseContinuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume.
      this.state |= Integer.MIN_VALUE;
      return this.store.load(this);
   }
}
