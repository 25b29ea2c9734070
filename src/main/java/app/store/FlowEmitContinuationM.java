/*
 * Suspension frame for a FlowCollector's emit: result and state keep its progress between
 * suspensions, and resuming calls emit again with this frame.
 */
package app.store;

import app.suspending.BaseContinuation;
import app.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuationM extends BaseContinuation {
   public final FlowCollector collector;
   public Object result;
   public int state;

   public FlowEmitContinuationM(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this entry as a resume.
      this.state |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
