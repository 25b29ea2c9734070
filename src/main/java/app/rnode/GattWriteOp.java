package app.rnode;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.ble.GattCompat;

/**
 * Writes one buffer to a characteristic with a response (write type 2), so onCharacteristicWrite
 * completes the queue's "w:" key.
 */
public class GattWriteOp implements L2.a {
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] data;

    public GattWriteOp(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.data = data;
    }

    /** True when Android accepted the write. */
    @Override
    public Object invoke() {
        return Boolean.valueOf(GattCompat.writeCharacteristic(this.gatt, this.characteristic, this.data, 2));
    }
}
