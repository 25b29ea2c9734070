// Stand-in for an RNode's Bluetooth LE side, used by tests: the board of standin.rnode.RNode (its
// KISS logic, the same Wire a USB test puts on the serial line) behind the Nordic UART service, as
// app.rnode.RNodeBleLink uses it. It runs on Robolectric's Bluetooth shadows (as
// standin.meshnode.MeshNode does): the GATT client that connects to the device finds the service
// 6E400001 with RX 6E400002 (written by the phone: the bytes go to the board) and TX 6E400003
// (notifies the phone). The board's bytes leave as TX notifications once the phone has turned them
// on through the client config descriptor, cut to the negotiated MTU less the 3-byte ATT header and
// sent in order from a thread of their own (Android calls the phone back on its binder thread, not
// inside the phone's write). A dropped link closes the board's line.
// It also advertises (advertise): flags, the UART service in the complete list of 128-bit service
// UUIDs and its complete local name, as the advertising data a phone's LE scan hears.
package standin.rnode;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.shadows.ShadowBluetoothGatt;

import static org.robolectric.Shadows.shadowOf;

public final class BleUart {
    public static final UUID SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID RX = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID TX = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final RNode board;
    private final ExecutorService air = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rnode-ble-notify");
        thread.setDaemon(true);
        return thread;
    });
    /** GATT connections made to the board so far. */
    public volatile int connections;

    public BleUart(RNode board) {
        this.board = board;
    }

    /** Makes the board the device at address: the next GATT client connecting to it reaches the board. */
    public void attach(BluetoothAdapter adapter, String address) {
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            tx.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(rx);
            service.addCharacteristic(tx);
            shadow.allowCharacteristicNotification(tx);
            shadow.addDiscoverableService(service);
            Link link = new Link(gatt, shadow.getGattCallback(), tx);
            shadow.setGattCallback(link);
            connections++;
            board.opened(link::toPhone);
            // Android reports the link up later than connectGatt returns.
            new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(address));
        });
    }

    /**
     * The board advertises at address as name, heard at rssi: its advertising data goes on the air
     * through Robolectric's LE scanner, which hands it to each scan the phone starts.
     */
    public void advertise(BluetoothAdapter adapter, String address, String name, int rssi) throws ReflectiveOperationException {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer data = ByteBuffer.allocate(3 + 18 + 2 + text.length).order(ByteOrder.LITTLE_ENDIAN);
        data.put((byte) 2).put((byte) 0x01).put((byte) 0x06); // flags: LE general discoverable, no BR/EDR
        data.put((byte) 17).put((byte) 0x07) // complete list of 128-bit service UUIDs, little-endian
                .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        data.put((byte) (1 + text.length)).put((byte) 0x09).put(text); // complete local name
        // Android parses the received bytes with ScanRecord.parseFromBytes (hidden from the SDK's stubs).
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) data.array());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(adapter.getRemoteDevice(address), record, rssi, SystemClock.elapsedRealtimeNanos()));
    }

    /** One GATT connection: sees the phone's GATT traffic first, then hands it to the phone's callback. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGatt gatt;
        private final BluetoothGattCallback phone;
        private final BluetoothGattCharacteristic tx;
        private volatile int mtu = 23;
        private volatile boolean up = true;

        Link(BluetoothGatt gatt, BluetoothGattCallback phone, BluetoothGattCharacteristic tx) {
            this.gatt = gatt;
            this.phone = phone;
            this.tx = tx;
        }

        /** Bytes of the board to the phone: TX notifications, if the phone turned them on. */
        void toPhone(byte[] bytes) {
            air.execute(() -> {
                byte[] config = tx.getDescriptor(CLIENT_CONFIG).getValue();
                if (!up || !Arrays.equals(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) return;
                for (int i = 0; i < bytes.length; i += mtu - 3) {
                    phone.onCharacteristicChanged(gatt, tx, Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + mtu - 3)));
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothGatt.STATE_DISCONNECTED && up) {
                up = false;
                board.closed();
            }
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) this.mtu = mtu;
            phone.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (RX.equals(c.getUuid())) board.fromHost(c.getValue().clone());
            phone.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            phone.onDescriptorWrite(g, d, status);
        }
    }
}
