/*
 * Holds where a PreferenceMapper.emit call paused and the value it resumes with; invokeSuspend
 * re-enters emit with this object.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final PreferenceMapper collector;

   public SecondEmitContinuation(PreferenceMapper collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the label as a resumption that emit can recognise.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
