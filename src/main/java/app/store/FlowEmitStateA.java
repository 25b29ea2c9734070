package app.store;

import app.coroutine.BaseContinuation;
import app.coroutine.Continuation;

/**
 * Holds the state of a suspended emit() call on the given PreferenceMapper.
 */
public final class FlowEmitStateA extends BaseContinuation {
   public final PreferenceMapper flow;
   public int label;
   public Object result;

   public FlowEmitStateA(PreferenceMapper flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit to mark a resumption while keeping the lower label bits.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
