package app.rnode;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * One chunk of RNodeBleLink.write: a GattWriteOp on the UART RX characteristic. A link that is
 * closing refuses the write, so nothing new is started on a GATT that is being torn down.
 */
public final class WriteAction extends GattWriteOp {
    public final RNodeBleLink link;

    public WriteAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data, RNodeBleLink link) {
        super(gatt, characteristic, data);
        this.link = link;
    }

    @Override
    public final Object invoke() {
        if (this.link.closing) {
            return Boolean.FALSE;
        }
        return super.invoke();
    }
}
