/*
 * Holds the paused state of ClientSession.requestMtu: L$0 keeps a session, label the resume point
 * and result the last delivered value.
 */
package app.ble;

public final class RequestContinuation extends E2.c_2 {
   public ClientSession L$0;
   public int label;
   public Object result;
   public final ClientSession this$0;


   public RequestContinuation(ClientSession session, E2.c_2 completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label with its sign bit before re-entering requestMtu with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.requestMtu(this);
   }
}
