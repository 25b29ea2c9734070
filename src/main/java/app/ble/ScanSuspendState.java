/*
 * Holds the state handed back into NodeOtaConnector.scanForLoader. invokeSuspend stores the
 * incoming result, sets label's top bit and calls scanForLoader with null, 0L and this object.
 * address, scanner and callback are not set here.
 */
package app.ble;

import android.bluetooth.le.BluetoothLeScanner;

import app.node.ota.NodeOtaConnector;

public final class ScanSuspendState extends E2.c_2 {
   public String address;
   public BluetoothLeScanner scanner;
   public DeviceScanCallback callback;
   public Object result;
   public int label;
   public final NodeOtaConnector connector;

   public ScanSuspendState(NodeOtaConnector connector, E2.c_2 completion) {
      super(completion);
      this.connector = connector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.connector.scanForLoader(null, 0L, this);
   }
}
