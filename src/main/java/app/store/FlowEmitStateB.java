package app.store;

import app.coroutine.BaseContinuation;
import app.coroutine.Continuation;

/**
 * Holds the state of a suspended emit() call on the given PreferenceMapper.
 */
public final class FlowEmitStateB extends BaseContinuation {
   public final PreferenceMapper flow;
   public int label;
   public Object result;

   public FlowEmitStateB(PreferenceMapper flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit to flag a resumption, leaving the lower label bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
