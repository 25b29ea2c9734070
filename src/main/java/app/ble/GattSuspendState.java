/*
 * Holds the state handed back into NodeOtaConnector.connectAndPrepare. invokeSuspend stores the
 * incoming result, sets label's top bit and calls connectAndPrepare with a null first argument and
 * this object.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

import app.node.ota.NodeOtaConnector;

public final class GattSuspendState extends E2.c_2 {
   public NodeOtaConnector savedConnector;
   public BluetoothGatt gatt;
   public int counter;
   public Object result;
   public int label;
   public final NodeOtaConnector connector;

   public GattSuspendState(NodeOtaConnector connector, E2.c_2 completion) {
      super(completion);
      this.connector = connector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.connector.connectAndPrepare(null, this);
   }
}
