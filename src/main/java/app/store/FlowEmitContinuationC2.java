/*
 * Suspension frame for MeshFlowCollector.emit: result and state hold its progress while suspended,
 * and resuming calls emit again with this frame.
 */
package app.store;

import app.suspending.BaseContinuation;
import app.coroutines.Continuation;
import app.mesh.MeshFlowCollector;

public final class FlowEmitContinuationC2 extends BaseContinuation {
   public final MeshFlowCollector collector;
   public Object result;
   public int state;

   public FlowEmitContinuationC2(MeshFlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells emit this is a resumed call.
      this.state |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
