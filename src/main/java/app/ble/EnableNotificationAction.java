/*
 * Deferred GATT step built by GattCompat.enqueueNotify and run later through Thunk. invoke returns
 * a Boolean that is true only when both the local notification switch and the descriptor write
 * were accepted.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

import app.check.KotlinChecks;
import app.compose.function.Thunk;

/** Turns notifications for a characteristic on or off and writes its client config descriptor. */
public final class EnableNotificationAction implements Thunk {
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public final boolean enable;
    public final BluetoothGattDescriptor descriptor;
    public final byte[] value;

    public EnableNotificationAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable, BluetoothGattDescriptor descriptor, byte[] value) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.enable = enable;
        this.descriptor = descriptor;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        boolean flowLocal;
        BluetoothGattCharacteristic c = this.characteristic;
        boolean are = this.enable;
        BluetoothGatt g = this.gatt;
        BluetoothGattDescriptor d = this.descriptor;
        // The descriptor is written only when setCharacteristicNotification succeeds. Otherwise
        // the step reports false and leaves the descriptor untouched.
        if (g.setCharacteristicNotification(c, are)) {
            UUID uuid = GattCompat.CLIENT_CONFIG_UUID;
            byte[] bArr = this.value;
            // value is required to be non-null before the write is attempted.
            KotlinChecks.checkNotNull(bArr);
            // GattCompat.writeDescriptor picks the call form that suits the running Android
            // release.
            flowLocal = GattCompat.writeDescriptor(g, d, bArr);
        } else {
            flowLocal = false;
        }
        return flowLocal;
    }
}
