package app.rnode;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import app.ble.GattCompat;

/**
 * Turns on notifications of the RNode's UART TX characteristic: the local flag, then the client
 * config descriptor; onDescriptorWrite completes the queue's "d:" key. Without the descriptor the
 * op is refused.
 */
public final class EnableNotifyAction implements L2.a {
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public final BleGattCallback callback;

    public EnableNotifyAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BleGattCallback callback) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (!this.gatt.setCharacteristicNotification(this.characteristic, true)) {
            return Boolean.FALSE;
        }
        BluetoothGattDescriptor d = this.characteristic.getDescriptor(GattCompat.CLIENT_CONFIG_UUID);
        if (d == null) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(GattCompat.writeDescriptor(this.gatt, d, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
    }
}
