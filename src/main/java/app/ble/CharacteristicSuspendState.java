/*
 * Holds the state handed back into NodeOtaConnector.runUpdate. invokeSuspend stores the incoming
 * result, sets the top bit of label and calls runUpdate again with null for its first three
 * arguments and this object last. Only connector, result and label are set here.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import app.node.ota.NodeOtaConnector;

public final class CharacteristicSuspendState extends E2.c_2 {
   public int index;
   public Object result;
   public NodeOtaConnector savedConnector;
   public Object firstValue;
   public Object secondValue;
   public Object thirdValue;
   public M2.v_2 firstRef;
   public BluetoothGattCharacteristic characteristic;
   public int label;
   public BluetoothGattCharacteristic otherCharacteristic;
   public M2.t_2 secondRef;
   public final NodeOtaConnector connector;

   public CharacteristicSuspendState(NodeOtaConnector connector, E2.c_2 completion) {
      super(completion);
      this.connector = connector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE is only the sign bit, so the OR keeps label's lower 31 bits: label 2
      // becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.connector.runUpdate(null, null, null, this);
   }
}
