/*
 * Static helpers that queue GATT reads and notification-descriptor changes on a GattOpQueue, keyed
 * by the characteristic UUID. They also issue characteristic and descriptor writes in whichever
 * form the running Android release supports. EnableNotificationAction calls writeDescriptor when
 * its queued step runs.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;
import android.util.Log;

import java.util.UUID;

import app.check.KotlinChecks;
import app.welrora.delivery.StatsSupplier;
import app.rnode.ReadCharacteristicOp;

public abstract class GattCompat {
    /**
     * Standard Bluetooth UUID of the Client Characteristic Configuration descriptor, which is
     * written to tell a peer to send or stop notifications.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static void enqueueRead(GattOpQueue queue, BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        KotlinChecks.checkNotNullParameter(queue, "queue");
        KotlinChecks.checkNotNullParameter(gatt, "gatt");
        KotlinChecks.checkNotNullParameter(c, "c");
        // Reads are keyed with "r:" plus the UUID and descriptor changes with "d:" plus the UUID,
        // so the two kinds of work on one characteristic never share a key.
        queue.enqueue("r:" + c.getUuid(), new ReadCharacteristicOp(gatt, c));
    }

    public static app.ble.KeyedStore enqueueNotify(GattOpQueue queue, BluetoothGatt gatt, BluetoothGattCharacteristic c, boolean are) {
        KotlinChecks.checkNotNullParameter(queue, "queue");
        KotlinChecks.checkNotNullParameter(gatt, "gatt");
        KotlinChecks.checkNotNullParameter(c, "c");
        BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG_UUID);
        // A characteristic without the config descriptor still gets a queue entry under its "d:"
        // key, holding a StatsSupplier built with 15 in place of a write.
        if (d == null) {
            return queue.enqueue("d:" + c.getUuid(), new StatsSupplier(15));
        }
        byte[] arg = are ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        return queue.enqueue("d:" + c.getUuid(), new EnableNotificationAction(gatt, c, are, d, arg));
    }

    // API 33 takes the value in the call; older releases set it on the characteristic first
    public static boolean writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int writeType) {
        KotlinChecks.checkNotNullParameter(gatt, "gatt");
        KotlinChecks.checkNotNullParameter(c, "c");
        KotlinChecks.checkNotNullParameter(value, "value");
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the call returns a status code. A value of 0 means the write was
            // accepted; any other value is logged and reported as false.
            int writeResult = gatt.writeCharacteristic(c, value, writeType);
            if (writeResult != 0) {
                Log.w("GattCompat", "writeCharacteristic " + c.getUuid() + " refused by Android: status " + writeResult);
            }
            return writeResult == 0;
        }
        c.setWriteType(writeType);
        c.setValue(value);
        return gatt.writeCharacteristic(c);
    }

    public static boolean writeDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor d, byte[] value) {
        KotlinChecks.checkNotNullParameter(gatt, "gatt");
        KotlinChecks.checkNotNullParameter(value, "value");
        if (Build.VERSION.SDK_INT >= 33) {
            // Unlike writeCharacteristic, a refused descriptor write is not logged; only the
            // boolean result comes back.
            return gatt.writeDescriptor(d, value) == 0;
        }
        d.setValue(value);
        return gatt.writeDescriptor(d);
    }

}
