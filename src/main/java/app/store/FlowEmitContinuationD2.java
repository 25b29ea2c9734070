/*
 * Suspension frame for SettingFlowCollector.emit; result and state keep its progress between
 * suspensions, and resuming re-enters emit with this frame.
 */
package app.store;

import app.suspending.BaseContinuation;
import app.coroutines.Continuation;
import app.ui2.SettingFlowCollector;

public final class FlowEmitContinuationD2 extends BaseContinuation {
   public final SettingFlowCollector collector;
   public Object result;
   public int state;

   public FlowEmitContinuationD2(SettingFlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit set means a resume, not a first call.
      this.state |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
