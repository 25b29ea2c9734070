/*
 * Holds the state handed back into the static NodeOtaConnector.pollUntilWritten. invokeSuspend
 * stores the incoming result, sets label's top bit and calls it with this connector, nulls for the
 * three object arguments, zero for the int and this object last. The gatt, characteristic, data,
 * position, size and count fields are not set here.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.node.ota.NodeOtaConnector;

public final class GattWriteSuspendState extends E2.c_2 {
   public int label;
   public NodeOtaConnector savedConnector;
   public BluetoothGatt gatt;
   public BluetoothGattCharacteristic characteristic;
   public byte[] data;
   public int position;
   public int size;
   public int count;
   public Object result;
   public final NodeOtaConnector connector;

   public GattWriteSuspendState(NodeOtaConnector connector, E2.c_2 completion) {
      super(completion);
      this.connector = connector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NodeOtaConnector.pollUntilWritten(this.connector, null, null, null, 0, this);
   }
}
