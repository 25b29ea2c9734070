/*
 * Holds the paused state of ClientSession.listItems between resumptions: L$0 keeps a List, label
 * the resume point and result the value last delivered.
 */
package app.ble;

import java.util.List;

public final class ListContinuation extends E2.c_2 {
   public List L$0;
   public int label;
   public Object result;
   public final ClientSession this$0;


   public ListContinuation(ClientSession session, E2.c_2 completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering listItems with this object instead of fresh
      // arguments.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.listItems(null, this);
   }
}
