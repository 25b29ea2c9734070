/*
 * Carries the paused state of a PreferenceMapper.emit call, so that resuming re-enters emit with
 * this object as its continuation.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final PreferenceMapper collector;

   public FirstEmitContinuation(PreferenceMapper collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumption, which emit can detect.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
