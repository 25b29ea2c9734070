/*
 * Holds the paused state of ClientSession.writeFrom: L$0 keeps a session, L$1 and L$2
 * characteristics, L$3 an iterator, L$4 a long, label the resume point and result the last
 * delivered value.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Iterator;

public final class WriteContinuation extends E2.c_2 {
   public ClientSession L$0;
   public BluetoothGattCharacteristic L$1;
   public BluetoothGattCharacteristic L$2;
   public Iterator L$3;
   public long L$4;
   public int label;
   public Object result;
   public final ClientSession this$0;


   public WriteContinuation(ClientSession session, E2.c_2 completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label with its sign bit, then re-enters writeFrom with 0L and this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.writeFrom(0L, this);
   }
}
