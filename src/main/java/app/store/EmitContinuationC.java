/*
 * Keeps the state of one suspended PreferenceMapper.emit call; on resume, invokeSuspend saves the
 * result and calls emit again with this continuation.
 */
package app.store;

import app.coroutine.Continuation;
import app.coroutine.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreferenceMapper mapper;

   public EmitContinuationC(PreferenceMapper mapper, Continuation continuation) {
      super(continuation);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resume flag so emit continues from this continuation
      this.label |= Integer.MIN_VALUE;
      // Passes null as emit's first argument and returns whatever emit returns.
      return this.mapper.emit(null, this);
   }
}
