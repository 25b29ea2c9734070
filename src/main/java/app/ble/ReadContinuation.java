/*
 * Holds the paused state of ClientSession.readOnce: L$0 keeps a characteristic, label the resume
 * point and result the last delivered value.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public final class ReadContinuation extends E2.c_2 {
   public BluetoothGattCharacteristic L$0;
   public int label;
   public Object result;
   public final ClientSession this$0;


   public ReadContinuation(ClientSession session, E2.c_2 completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters readOnce with this object rather than a
      // characteristic.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.readOnce(null, this);
   }
}
