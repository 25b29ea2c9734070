// Stand-in for the node's Iridium pipe service (the GATT service a TalroFen node offers beside the
// mesh one when it carries a satellite modem), used by tests with standin.meshnode.MeshNode. It
// joins the phone to the node's modem (an Sbd9603, or a Jspr9704): PIPE takes the phone's bytes for
// the modem (only while the phone holds the modem) and notifies what the modem answers; STATS (read,
// notify) is [owner, flags, csq] (flag 0x10: the modem speaks JSPR; 0x20 the status LED is off, 0x40 the
// screen); CONTROL takes [code, on]: code 0 asks for (on=1) or gives back (on=0) the modem, codes 1 and 2
// switch the LED and the screen off (on=1) or on, code 8
// hands over pass windows. Nobody holds the modem at first; the phone gets it when it asks.
package standin.iridium9603;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.robolectric.shadows.ShadowBluetoothGatt;

import standin.meshnode.MeshNode;

public final class NodeModemPipe implements MeshNode.GattPart {
    public static final UUID SERVICE = UUID.fromString("7a1c0001-6e2b-4c0e-9a57-2f3d8b1c5e90");
    public static final UUID PIPE = UUID.fromString("7a1c0002-6e2b-4c0e-9a57-2f3d8b1c5e90");
    public static final UUID STATS = UUID.fromString("9c22cf07-2256-4fc2-b6ee-ab0ceb12198d");
    public static final UUID CONTROL = UUID.fromString("d6a8a903-6af1-4530-ab3d-49c39b636e04");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Owners as STATS reports them: unknown, none, the phone, the node. */
    public static final int OWNER_NONE = 1;
    public static final int OWNER_PHONE = 2;

    /** A modem behind the pipe: it takes the phone's bytes and answers through what it is connected to. */
    public interface Modem {
        void connect(Consumer<byte[]> toPhone);

        void fromPhone(byte[] data);

        /** Its STATS flags: 0x10 for a modem driven through JSPR (a 9704). */
        default int flags() {
            return 0;
        }
    }

    private final Modem modem;
    private volatile int owner = OWNER_NONE;
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private BluetoothGattCharacteristic pipe;
    private BluetoothGattCharacteristic stats;
    /** The pass windows last handed over (code 8), as (aos, los) unix seconds. */
    private volatile List<long[]> passWindows = new ArrayList<>();
    /** Whether the status LED (code 1) and the screen (code 2) are switched off. */
    private volatile boolean ledOff;
    private volatile boolean screenOff;

    public NodeModemPipe(Modem modem) {
        this.modem = modem;
        modem.connect(this::notifyPipe);
    }

    /** The pass windows the phone last handed over, each {aos, los} in unix seconds. */
    public List<long[]> passWindows() {
        return passWindows;
    }

    /** Who holds the modem now (OWNER_...). */
    public int owner() {
        return owner;
    }

    public boolean ledOff() {
        return ledOff;
    }

    public boolean screenOff() {
        return screenOff;
    }

    @Override
    public synchronized BluetoothGattService service(ShadowBluetoothGatt shadowGatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        pipe = new BluetoothGattCharacteristic(PIPE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        stats = new BluetoothGattCharacteristic(STATS,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic control = new BluetoothGattCharacteristic(CONTROL,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        for (BluetoothGattCharacteristic c : new BluetoothGattCharacteristic[]{pipe, stats}) {
            c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            shadowGatt.allowCharacteristicNotification(c);
        }
        service.addCharacteristic(pipe);
        service.addCharacteristic(stats);
        service.addCharacteristic(control);
        owner = OWNER_NONE;
        stats.setValue(statsValue());
        return service;
    }

    @Override
    public synchronized void attached(BluetoothGatt gatt, BluetoothGattCallback phone) {
        this.gatt = gatt;
        this.phone = phone;
    }

    @Override
    public boolean onWrite(BluetoothGattCharacteristic c) {
        byte[] value = c.getValue();
        if (PIPE.equals(c.getUuid())) {
            // Bytes reach the modem only from the phone that holds it.
            if (owner == OWNER_PHONE && value != null) {
                modem.fromPhone(value);
            }
            return true;
        }
        if (CONTROL.equals(c.getUuid())) {
            if (value != null && value.length >= 2 && value[0] >= 0 && value[0] <= 2) {
                if (value[0] == 0) {
                    owner = value[1] != 0 ? OWNER_PHONE : OWNER_NONE;
                } else if (value[0] == 1) {
                    ledOff = value[1] != 0;
                } else {
                    screenOff = value[1] != 0;
                }
                byte[] now;
                synchronized (this) {
                    now = statsValue();
                    stats.setValue(now);
                }
                notifyIfEnabled(stats, now);
            } else if (value != null && value.length >= 2 && value[0] == 8 && value.length == 2 + 8 * (value[1] & 0xff)) {
                // [8, n, n * (aos u32 LE, los u32 LE)]
                List<long[]> windows = new ArrayList<>();
                for (int i = 0; i < (value[1] & 0xff); i++) {
                    windows.add(new long[]{u32(value, 2 + 8 * i), u32(value, 6 + 8 * i)});
                }
                passWindows = windows;
            }
            return true;
        }
        return false;
    }

    private static long u32(byte[] b, int at) {
        return (b[at] & 0xffL) | (b[at + 1] & 0xffL) << 8 | (b[at + 2] & 0xffL) << 16 | (b[at + 3] & 0xffL) << 24;
    }

    private byte[] statsValue() {
        // Flags: the modem's (JSPR or not) and the switches; csq unknown.
        return new byte[]{(byte) owner, (byte) (modem.flags() | (ledOff ? 0x20 : 0) | (screenOff ? 0x40 : 0)), (byte) 0xff};
    }

    private void notifyPipe(byte[] bytes) {
        BluetoothGattCharacteristic c;
        synchronized (this) {
            c = pipe;
        }
        if (c != null) {
            notifyIfEnabled(c, bytes);
        }
    }

    /** Notifies the phone of a value, if the phone enabled notifications of that characteristic. */
    private void notifyIfEnabled(BluetoothGattCharacteristic c, byte[] value) {
        BluetoothGattCallback to;
        BluetoothGatt link;
        synchronized (this) {
            to = phone;
            link = gatt;
        }
        BluetoothGattDescriptor config = c.getDescriptor(CLIENT_CONFIG);
        if (to != null && Arrays.equals(config.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            to.onCharacteristicChanged(link, c, value);
        }
    }
}
