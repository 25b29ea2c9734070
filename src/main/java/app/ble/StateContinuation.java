/*
 * Holds the paused state of ClientSession.changeState: L$0 keeps a boolean, I$0 an int, label the
 * resume point and result the last delivered value.
 */
package app.ble;

public final class StateContinuation extends E2.c_2 {
   public boolean L$0;
   public int I$0;
   public int label;
   public Object result;
   public final ClientSession this$0;


   public StateContinuation(ClientSession session, E2.c_2 completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label with its sign bit, then re-enters changeState with 0, false and this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.changeState(0, false, this);
   }
}
