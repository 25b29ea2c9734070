/*
 * Suspension frame for PreferenceKeys.update: savedStore, savedValue and targetStore keep its
 * locals while suspended, and resuming calls update again with this frame.
 */
package app.store;

import app.suspending.BaseContinuation;

public final class FlowPrefsContinuation extends BaseContinuation {
   public Object result;
   public int state;
   public final PreferenceKeys store;
   public PreferenceKeys savedStore;
   public String savedValue;
   public PreferenceKeys targetStore;

   public FlowPrefsContinuation(PreferenceKeys store, BaseContinuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit set means a resumed call, not a first one.
      this.state |= Integer.MIN_VALUE;
      return this.store.update(null, this);
   }
}
