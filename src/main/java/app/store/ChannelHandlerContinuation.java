/*
 * Suspension frame for ChannelHandler.handle: savedHandler, result and state hold its progress,
 * and resuming calls handle again with this frame.
 */
package app.store;

import app.suspending.BaseContinuation;

public final class ChannelHandlerContinuation extends BaseContinuation {
   public ChannelHandler savedHandler;
   public Object result;
   public int state;
   public final ChannelHandler handler;

   public ChannelHandlerContinuation(ChannelHandler handler, BaseContinuation completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this entry as a resume.
      this.state |= Integer.MIN_VALUE;
      return this.handler.handle(null, this);
   }
}
