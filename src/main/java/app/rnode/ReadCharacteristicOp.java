package app.rnode;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/** Starts one characteristic read; the queue's "r:" key is completed by onCharacteristicRead. */
public final class ReadCharacteristicOp implements L2.a {
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;

    public ReadCharacteristicOp(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    /** True when Android accepted the read. */
    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.gatt.readCharacteristic(this.characteristic));
    }
}
