/*
 * Wraps one characteristic write as an object whose invoke performs it. The constructor captures a
 * session, a characteristic, a payload and a mode; invoke hands them to
 * GattCompat.writeCharacteristic on the session's gatt with the fixed argument 2 and returns that
 * call's result unchanged.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class CharacteristicOp implements L2.a {
   public final BluetoothGattCharacteristic characteristic;
   public final ClientSession client;
   public final byte[] data;
   /**
    * Only picks a switch branch in invoke; no value of it changes what is written or how.
    */
   public final int mode;


   public CharacteristicOp(ClientSession client, BluetoothGattCharacteristic characteristic, byte[] data, int mode) {
      this.mode = mode;
      this.client = client;
      this.characteristic = characteristic;
      this.data = data;
   }

   @Override
   public final Object invoke() {
      byte[] data = this.data;
      BluetoothGattCharacteristic characteristic = this.characteristic;
      ClientSession client = this.client;
      // Both modes perform the same write; reading the UUID makes sure GattCompat is initialised.
      switch(this.mode){
      case 0:
         UUID configUuid = GattCompat.CLIENT_CONFIG_UUID;
         return GattCompat.writeCharacteristic(client.gatt, characteristic, data, 2);
      default:
         UUID defaultConfigUuid = GattCompat.CLIENT_CONFIG_UUID;
         return GattCompat.writeCharacteristic(client.gatt, characteristic, data, 2);
      }
   }
}
