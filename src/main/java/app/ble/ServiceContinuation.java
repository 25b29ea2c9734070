/*
 * Holds the paused state of ClientSession.discoverServices: L$0 keeps a characteristic, L$1 a
 * session, label the resume point and result the last delivered value.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public final class ServiceContinuation extends E2.c_2 {
   public BluetoothGattCharacteristic L$0;
   public ClientSession L$1;
   public int label;
   public Object result;
   public final ClientSession this$0;


   public ServiceContinuation(ClientSession session, E2.c_2 completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label with its sign bit, then re-enters discoverServices with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.discoverServices(this);
   }
}
