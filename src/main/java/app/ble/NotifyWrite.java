/*
 * Wraps a two-byte characteristic write in an object: invoke builds the payload from value and
 * enabled, then returns the result of GattCompat.writeCharacteristic on the session's gatt with
 * the fixed argument 2.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class NotifyWrite implements L2.a {
   public final BluetoothGattCharacteristic characteristic;
   public final ClientSession client;
   public final boolean enabled;
   public final int value;


   public NotifyWrite(ClientSession client, BluetoothGattCharacteristic characteristic, int value, boolean enabled) {
      this.client = client;
      this.characteristic = characteristic;
      this.value = value;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      UUID configUuid = GattCompat.CLIENT_CONFIG_UUID;
      BluetoothGatt gatt = this.client.gatt;
      // The cast keeps only the low byte of value, for example 0x1FF becomes 0xFF; the second byte
      // is 1 when enabled, else 0.
      byte[] payload = new byte[]{(byte)this.value, this.enabled ? (byte)1 : (byte)0};
      return GattCompat.writeCharacteristic(gatt, this.characteristic, payload, 2);
   }
}
