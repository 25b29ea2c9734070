/*
 * Connects to an RNode over BLE through the Nordic UART service and exposes it as a Transport of
 * raw bytes. BleGattCallback variant 0 drives setup on this object's fields: after connection and
 * MTU negotiation it finds the RX and TX characteristics, enables TX notifications and passes
 * incoming bytes to onData. A failed setup leaves its reason in errorMessage and releases
 * readyLatch. write sends data in MTU-sized chunks through gattQueue, waiting for each write to
 * complete before starting the next.
 */
package app.rnode;

import app.ble.GattOpQueue;
import app.ble.KeyedStore;

import app.welrora.delivery.BackgroundTask;
import app.welrora.delivery.ValueMapper;

import app.mesh.rns.ErrorHandler;
import app.mesh.rns.OutputHandler;

import c3.c_2;

import X2.y_2;

import app.ui2.TextHelpers;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import net.talrofen.android.service.GatewayService;

public final class RNodeBleLink implements Transport {
    public static final UUID nordicUartService;
    public static final UUID nordicUartRx;
    public static final UUID nordicUartTx;
    /**
     * Standard Client Characteristic Configuration descriptor, 0x2902 in the Bluetooth base UUID.
     */
    public static final UUID clientConfigDescriptor;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Written by BleGattCallback before each countDown on a failed setup, from the GATT callback
     * thread.
     */
    public volatile String errorMessage;
    public final String address;
    public final ValueMapper mapper;

    public ErrorHandler onDisconnect;

    public OutputHandler onData;
    public final GattOpQueue gattQueue;
    public final BleGattCallback gattCallback;
    /**
     * Starts at 1 and is counted down once setup ends. When a disconnect arrives, BleGattCallback
     * treats a count of zero as a link that was already up.
     */
    public final CountDownLatch readyLatch;
    /**
     * Set by close() so that a disconnect arriving during or after close is not reported through
     * onDisconnect.
     */
    public volatile boolean closing;
    /**
     * ATT MTU. It starts at the BLE default of 23, is replaced by the negotiated value on a
     * successful onMtuChanged, and is read by write() on another thread.
     */
    public volatile int mtu;

    static {
        UUID fromString = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
        nordicUartService = fromString;
        UUID fromString2 = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
        nordicUartRx = fromString2;
        UUID fromString3 = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
        nordicUartTx = fromString3;
        UUID fromString4 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        clientConfigDescriptor = fromString4;
    }

    public RNodeBleLink(GatewayService context, String address, kotlinx.coroutines.CoroutineScope scope, ValueMapper mapper) {
        this.address = address;
        this.mapper = mapper;
        this.mtu = 23;
        this.gattQueue = new GattOpQueue(scope);
        this.readyLatch = new CountDownLatch(1);
        this.gattQueue.onDeadClient = new BackgroundTask(this, 3);
        this.gattCallback = new BleGattCallback(this, 0);
    }

    @Override
    public final void close() {
        // closing is set before the queue is closed and the connection torn down, so the callback
        // sees it when the disconnect comes in.
        this.closing = true;
        this.gattQueue.close();
        // Exceptions from disconnect or close are ignored, so gatt is still cleared below.
        try {
            BluetoothGatt bluetoothGatt = this.gatt;
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
            }
            BluetoothGatt bluetoothGatt2 = this.gatt;
            if (bluetoothGatt2 != null) {
                bluetoothGatt2.close();
            }
        } catch (Exception ignored) {
        }
        this.gatt = null;
    }

    @Override
    public final void write(byte[] data) {
        BluetoothGatt bluetoothGatt = this.gatt;
        // Both checks run before the loop, so even an empty array throws when the link is not up.
        // On a working link an empty array sends nothing.
        if (bluetoothGatt == null) {
            throw new IllegalStateException("BLE not connected");
        }
        BluetoothGattCharacteristic bluetoothGattCharacteristic = this.writeCharacteristic;
        if (bluetoothGattCharacteristic == null) {
            throw new IllegalStateException("UART not up");
        }
        int i = 0;
        // Example: with mtu 512 each chunk holds 509 bytes, so 1200 bytes go out as 509, 509 and
        // 182. With the default 23, each chunk holds 20 bytes.
        while (i < data.length) {
            // Chunks fit the negotiated MTU minus the 3-byte ATT header, never below 20 bytes
            byte[] chunk = y2.k_2.l(i, Math.min(i + Math.max(20, this.mtu - 3), data.length), data);
            KeyedStore pendingWrite = this.gattQueue.enqueue("w:" + bluetoothGattCharacteristic.getUuid(), new WriteAction(bluetoothGatt, bluetoothGattCharacteristic, chunk, this));
            AwaitWriteSuspend awaitWriteSuspend = new AwaitWriteSuspend(pendingWrite, null);
            // Each chunk's status is awaited before the next chunk is enqueued, so chunks go out
            // in order with at most one outstanding. A non-zero status throws, and the rest of
            // data is not sent.
            int status = ((Number) y_2.u(C2.j_2.c, awaitWriteSuspend)).intValue();
            if (status != 0) {
                throw new IllegalStateException(TextHelpers.concatWithNumber("BLE write failed (", status, ")"));
            }
            i += chunk.length;
        }
    }
}
