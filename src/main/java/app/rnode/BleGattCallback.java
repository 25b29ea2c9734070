/*
 * Receives every Android GATT event for three kinds of owner and routes each to the owner selected
 * by variant. A connection runs as a chain of callbacks: reaching the connected state requests a
 * larger MTU, the MTU result starts service discovery, and discovery looks up the needed
 * characteristics and sets up notifications. Completions of writes, descriptor writes and RSSI
 * reads finish the matching entry in the owner's GattOpQueue through cancelOp. They use keys of
 * the form "w:<uuid>", "d:<uuid>" or "rssi", and RNodeBleLink enqueues its writes and notification
 * setup under the same forms. The OTA variant does no work itself and posts each event as a small
 * result object to the connector's helper.
 */
package app.rnode;

import app.ble.BleNodeManager;
import app.ble.ClientSession;
import app.ble.CharacteristicsNotFoundLogger;
import app.ble.ConnectionState;
import app.ble.DescriptorWritten;
import app.ble.DisconnectLogger;
import app.ble.GattCompat;
import app.ble.GattOpQueue;
import app.ble.KeyedStore;
import app.ble.LinkState;
import app.ble.Mtu;
import app.ble.PacketCodec;
import app.ble.ServiceDiscoveryFailureLogger;
import app.ble.ServiceDiscoveryStarter;
import app.ble.ServiceNotFoundLogger;
import app.ble.ServicesResult;
import app.ble.WantConfigFailureTask;
import app.ble.WriteFailureLogger;
import app.ble.WriteResult;

import app.welrora.delivery.DispatchTask;

import app.mesh.rns.ErrorHandler;
import app.mesh.rns.OutputHandler;

import app.node.ota.NodeOtaConnector;

import app.ui2.BackgroundTask;
import app.ui2.ManagerEventHandler;
import app.ui2.TextHelpers;

import a3.W_2;

import X2.y_2;

import Z2.h_2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

// Shared GATT callback; variant 0 serves an RNode link, 1 a node manager, anything else the OTA connector.
public final class BleGattCallback extends BluetoothGattCallback {
    /**
     * Decides which class every callback casts owner to. It must agree with owner's actual class,
     * or each callback throws ClassCastException.
     */
    public final int variant;
    public final Object owner;

    public BleGattCallback(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    /**
     * Older form of the notification callback, where the value is read from the characteristic and
     * may be null. The overload further down receives the value as a parameter instead.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
        switch (this.variant) {
            case 0:
                // The RNode link forwards only notifications from the UART TX characteristic, and
                // drops them when no onData handler is set.
                if (Intrinsics.areEqual(characteristic.getUuid(), RNodeBleLink.nordicUartTx)) {
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        OutputHandler outputHandler = ((RNodeBleLink) this.owner).onData;
                        if (outputHandler != null) {
                            outputHandler.invoke(value);
                        }
                    }
                }
                return;
            case 1: {
                // The node manager gets every notification together with its UUID and does its own
                // routing.
                UUID uuid = characteristic.getUuid();
                byte[] value = characteristic.getValue();
                if (value != null) {
                    BleNodeManager.onCharacteristicValue((BleNodeManager) this.owner, uuid, value);
                }
                return;
            }
            default: {
                // The OTA connector receives all notification bytes, whatever characteristic they
                // came from.
                byte[] value = characteristic.getValue();
                if (value != null) {
                    NodeOtaConnector.feedLines((NodeOtaConnector) this.owner, value);
                }
                return;
            }
        }
    }

    /**
     * Only the node manager handles read results; the other variants fall back to the framework's
     * default handling.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        switch (this.variant) {
            case 1:
                UUID uuid = characteristic.getUuid();
                BleNodeManager.onReadComplete((BleNodeManager) this.owner, uuid, value, status);
                return;
            default:
                super.onCharacteristicRead(g, characteristic, value, status);
                return;
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        switch (this.variant) {
            case 1: {
                UUID uuid = characteristic.getUuid();
                byte[] value = characteristic.getValue();
                // A null value from this older callback is passed on as an empty array, so
                // onReadComplete gets a non-null array here.
                byte[] data = value == null ? new byte[0] : value;
                BleNodeManager.onReadComplete((BleNodeManager) this.owner, uuid, data, status);
                return;
            }
            default:
                super.onCharacteristicRead(g, characteristic, status);
                return;
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
        switch (this.variant) {
            case 0:
                if (Intrinsics.areEqual(characteristic.getUuid(), RNodeBleLink.nordicUartTx)) {
                    RNodeBleLink rNodeBleLink = (RNodeBleLink) this.owner;
                    OutputHandler outputHandler = rNodeBleLink.onData;
                    if (outputHandler != null) {
                        outputHandler.invoke(value);
                        return;
                    }
                    return;
                }
                return;
            // Unlike the older overload, value arrives as a parameter and is passed on without a
            // null check.
            case 1:
                UUID uuid = characteristic.getUuid();
                BleNodeManager.onCharacteristicValue((BleNodeManager) this.owner, uuid, value);
                return;
            default:
                NodeOtaConnector.feedLines((NodeOtaConnector) this.owner, value);
                return;
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        switch (this.variant) {
            case 0:
                RNodeBleLink rNodeBleLink = (RNodeBleLink) this.owner;
                // Finishes the pending write keyed by "w:" plus the characteristic UUID with the
                // GATT status, whether it succeeded or not.
                rNodeBleLink.gattQueue.cancelOp(status, "w:" + characteristic.getUuid());
                return;
            case 1:
                GattOpQueue gattOpQueue = ((BleNodeManager) this.owner).gattQueue;
                // The manager's queue stays null until a successful service discovery builds it,
                // so a completion arriving before that is not matched to any entry.
                if (gattOpQueue != null) {
                    gattOpQueue.cancelOp(status, "w:" + characteristic.getUuid());
                }
                // A non-zero status is a failed write. It is logged through WriteFailureLogger on
                // the manager's scope, after the queue entry has already been finished.
                boolean z = status != 0;
                BleNodeManager bleNodeManager = (BleNodeManager) this.owner;
                if (z) {
                    y_2.q(bleNodeManager.scope, null, new WriteFailureLogger(bleNodeManager, status, null), 3);
                    return;
                }
                return;
            // The OTA connector receives the write status wrapped in a WriteResult.
            default:
                ((h_2) ((NodeOtaConnector) this.owner).helper).k(new WriteResult(status));
                return;
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        switch (this.variant) {
            case 0:
                // newState 0 is BluetoothProfile.STATE_DISCONNECTED and 2 is STATE_CONNECTED. The
                // connecting and disconnecting states fall through with no action.
                if (newState == 0) {
                    RNodeBleLink rNodeBleLink = (RNodeBleLink) this.owner;
                    // Only the GATT object the link currently holds is closed and cleared, so a
                    // late event from an older connection cannot drop the current one. The queue
                    // below is closed in either case.
                    if (rNodeBleLink.gatt == g) {
                        g.close();
                        ((RNodeBleLink) this.owner).gatt = null;
                    }
                    ((RNodeBleLink) this.owner).gattQueue.close();
                    RNodeBleLink rNodeBleLink2 = (RNodeBleLink) this.owner;
                    // A count of zero means setup already finished, so this is the loss of a live
                    // link and is reported through onDisconnect, unless close() set closing. A
                    // count of one means setup never finished: the status goes into errorMessage
                    // and the latch is released, so anything awaiting readyLatch stops waiting and
                    // can read the error.
                    if (rNodeBleLink2.readyLatch.getCount() <= 0) {
                        RNodeBleLink rNodeBleLink3 = (RNodeBleLink) this.owner;
                        if (!rNodeBleLink3.closing) {
                            ErrorHandler errorHandler = rNodeBleLink3.onDisconnect;
                            if (errorHandler != null) {
                                errorHandler.invoke("BLE disconnected (status " + status + ")");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    RNodeBleLink rNodeBleLink4 = (RNodeBleLink) this.owner;
                    rNodeBleLink4.errorMessage = TextHelpers.concatWithNumber("BLE disconnected (status ", status, ")");
                    ((RNodeBleLink) this.owner).readyLatch.countDown();
                    return;
                }
                if (newState != 2) {
                    return;
                }
                // Requests an MTU of 512. The granted value comes back in onMtuChanged, which then
                // starts service discovery.
                g.requestMtu(512);
                return;
            case 1:
                if (newState == 0) {
                    BleNodeManager bleNodeManager = (BleNodeManager) this.owner;
                    if (bleNodeManager.gatt == g) {
                        g.close();
                        ((BleNodeManager) this.owner).gatt = null;
                    }
                    ((BleNodeManager) this.owner).resetState();
                    // resetState runs on every disconnect, and then the status is logged through
                    // DisconnectLogger.
                    BleNodeManager bleNodeManager2 = (BleNodeManager) this.owner;
                    y_2.q(bleNodeManager2.scope, null, new DisconnectLogger(bleNodeManager2, status, null), 3);
                    return;
                }
                if (newState != 2) {
                    return;
                }
                // The node manager asks for 517, the largest ATT MTU. The answer also arrives in
                // onMtuChanged.
                g.requestMtu(517);
                return;
            default:
                // The OTA connector learns of every state change as ConnectionState(status,
                // connected). Any state other than connected also sends "\0link lost" to its sink.
                boolean z = newState == 2;
                NodeOtaConnector nodeOtaConnector = (NodeOtaConnector) this.owner;
                ((h_2) nodeOtaConnector.helper).k(new ConnectionState(status, z));
                if (z) {
                    return;
                }
                ((h_2) nodeOtaConnector.sink).k("\0link lost");
                return;
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        switch (this.variant) {
            case 0:
                RNodeBleLink rNodeBleLink = (RNodeBleLink) this.owner;
                rNodeBleLink.gattQueue.cancelOp(status, "d:" + descriptor.getCharacteristic().getUuid());
                return;
            case 1:
                GattOpQueue gattOpQueue = ((BleNodeManager) this.owner).gattQueue;
                if (gattOpQueue != null) {
                    gattOpQueue.cancelOp(status, "d:" + descriptor.getCharacteristic().getUuid());
                    return;
                }
                return;
            default:
                ((h_2) ((NodeOtaConnector) this.owner).helper).k(new DescriptorWritten(status));
                return;
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        switch (this.variant) {
            case 0:
                // Status 0 is GATT_SUCCESS. On failure mtu keeps its previous value, which is 23
                // if never raised, and discovery still goes ahead; write chunks then stay at 20
                // bytes.
                if (status == 0) {
                    RNodeBleLink rNodeBleLink = (RNodeBleLink) this.owner;
                    rNodeBleLink.mtu = mtu;
                }
                g.discoverServices();
                return;
            case 1:
                if (status == 0) {
                    ((BleNodeManager) this.owner).connectionTimeoutSeconds = mtu;
                }
                g.discoverServices();
                return;
            default:
                // This variant does not call discoverServices here; the connector gets Mtu(mtu,
                // status) instead.
                NodeOtaConnector nodeOtaConnector = (NodeOtaConnector) this.owner;
                ((h_2) nodeOtaConnector.helper).k(new Mtu(mtu, status));
                return;
        }
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
        switch (this.variant) {
            case 1:
                // Finishes the pending "rssi" entry first, then publishes the reading to rssi only
                // when the status is success.
                GattOpQueue gattOpQueue = ((BleNodeManager) this.owner).gattQueue;
                if (gattOpQueue != null) {
                    gattOpQueue.cancelOp(status, "rssi");
                }
                if (status == 0) {
                    ((BleNodeManager) this.owner).rssi.i(null, Integer.valueOf(rssi));
                    return;
                }
                return;
            default:
                super.onReadRemoteRssi(g, rssi, status);
                return;
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt g, int status) {
        switch (this.variant) {
            case 0:
                // Each setup failure on the RNode path stores a message in errorMessage and counts
                // down readyLatch, so whatever awaits the latch sees the error instead of waiting
                // on.
                if (status != 0) {
                    RNodeBleLink rNodeBleLink = (RNodeBleLink) this.owner;
                    rNodeBleLink.errorMessage = TextHelpers.concatWithNumber("service discovery failed (", status, ")");
                    ((RNodeBleLink) this.owner).readyLatch.countDown();
                    return;
                }
                BluetoothGattService service = g.getService(RNodeBleLink.nordicUartService);
                if (service == null) {
                    RNodeBleLink rNodeBleLink2 = (RNodeBleLink) this.owner;
                    rNodeBleLink2.errorMessage = "no Nordic UART service: not an RNode?";
                    rNodeBleLink2.readyLatch.countDown();
                    return;
                }
                ((RNodeBleLink) this.owner).writeCharacteristic = service.getCharacteristic(RNodeBleLink.nordicUartRx);
                ((RNodeBleLink) this.owner).notifyCharacteristic = service.getCharacteristic(RNodeBleLink.nordicUartTx);
                RNodeBleLink rNodeBleLink3 = (RNodeBleLink) this.owner;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = rNodeBleLink3.notifyCharacteristic;
                // RX is the characteristic the app writes to and TX the one the RNode notifies on.
                // Both must be present for the link to come up.
                if (rNodeBleLink3.writeCharacteristic == null || bluetoothGattCharacteristic == null) {
                    RNodeBleLink rNodeBleLink4 = (RNodeBleLink) this.owner;
                    rNodeBleLink4.errorMessage = "UART characteristics missing";
                    ((RNodeBleLink) this.owner).readyLatch.countDown();
                    return;
                } else {
                    // Enabling TX notifications goes through the op queue under "d:" plus the TX
                    // UUID, the same key onDescriptorWrite finishes.
                    KeyedStore enqueue = ((RNodeBleLink) this.owner).gattQueue.enqueue("d:" + bluetoothGattCharacteristic.getUuid(), new EnableNotifyAction(g, bluetoothGattCharacteristic, this));
                    RNodeBleLink rNodeBleLink5 = (RNodeBleLink) this.owner;
                    // The pending entry goes to a DispatchTask on a separate thread, so this
                    // callback returns without waiting on the descriptor write, whose result is
                    // delivered through onDescriptorWrite. As a daemon, the thread does not keep
                    // the JVM alive.
                    Thread thread = new Thread(new DispatchTask(1, rNodeBleLink5, enqueue), "rnode-ble-ready");
                    thread.setDaemon(true);
                    thread.start();
                    return;
                }
            case 1:
                // On the manager path, a failed discovery or a missing main service is logged and
                // ends in disconnect().
                if (status != 0) {
                    BleNodeManager bleNodeManager = (BleNodeManager) this.owner;
                    y_2.q(bleNodeManager.scope, null, new ServiceDiscoveryFailureLogger(bleNodeManager, status, null), 3);
                    ((BleNodeManager) this.owner).disconnect();
                    return;
                }
                BluetoothGattService service2 = g.getService(BleNodeManager.SERVICE_UUID);
                if (service2 == null) {
                    BleNodeManager bleNodeManager2 = (BleNodeManager) this.owner;
                    y_2.q(bleNodeManager2.scope, null, new ServiceNotFoundLogger(bleNodeManager2, null), 3);
                    ((BleNodeManager) this.owner).disconnect();
                    return;
                }
                BluetoothGattService service3 = g.getService(ClientSession.IRIDIUM_SERVICE_UUID);
                boolean hasFromNum = false;
                BleNodeManager bleNodeManager3 = (BleNodeManager) this.owner;
                if (service3 != null) {
                    // If the Iridium service is present but lacks either of these two
                    // characteristics, the refresh below is tried. The log names STATS when the
                    // first is absent and CONTROL otherwise.
                    boolean z = service3.getCharacteristic(UUID.fromString("9c22cf07-2256-4fc2-b6ee-ab0ceb12198d")) == null;
                    boolean z2 = service3.getCharacteristic(UUID.fromString("d6a8a903-6af1-4530-ab3d-49c39b636e04")) == null;
                    // A stale Android GATT cache may lack the newer characteristics; refresh it once
                    if ((z || z2) && !bleNodeManager3.sending) {
                        boolean refreshed;
                        try {
                            // refresh is hidden from the public BluetoothGatt API, so it is
                            // reached by reflection. A non-Boolean result or any exception counts
                            // as not refreshed, and setup continues with the cached table.
                            Object invoke = g.getClass().getMethod("refresh", new Class[0]).invoke(g, new Object[0]);
                            Boolean bool = invoke instanceof Boolean ? (Boolean) invoke : null;
                            if (bool != null) {
                                refreshed = bool.booleanValue();
                            } else {
                                refreshed = false;
                            }
                        } catch (Exception e) {
                            TextHelpers.logWarning("GATT cache refresh not available: ", e.getMessage(), "MeshtasticBle");
                            refreshed = false;
                        }
                        if (refreshed) {
                            // sending is set before rediscovery is started. A following discovery
                            // that still lacks the characteristics then skips this branch while
                            // sending remains true.
                            bleNodeManager3.sending = true;
                            StringBuilder sb = new StringBuilder("The cached GATT table has the Iridium pipe without ");
                            sb.append(z ? "STATS" : "CONTROL");
                            sb.append("; refreshing Android's cache and discovering again");
                            Log.i("MeshtasticBle", sb.toString());
                            y_2.q(bleNodeManager3.scope, null, new ServiceDiscoveryStarter(g, null), 3);
                            return;
                        }
                    }
                }
                ((BleNodeManager) this.owner).toRadioCharacteristic = service2.getCharacteristic(BleNodeManager.TORADIO_UUID);
                ((BleNodeManager) this.owner).fromRadioCharacteristic = service2.getCharacteristic(BleNodeManager.FROMRADIO_UUID);
                ((BleNodeManager) this.owner).fromNumCharacteristic = service2.getCharacteristic(BleNodeManager.LOG_UUID);
                BleNodeManager bleNodeManager4 = (BleNodeManager) this.owner;
                W_2 serviceHandle = bleNodeManager4.firmwareUpdateFlag;
                if (bleNodeManager4.fromNumCharacteristic != null) {
                    hasFromNum = true;
                }
                // Publishes true to firmwareUpdateFlag only when the lookup stored in
                // fromNumCharacteristic found a characteristic.
                serviceHandle.i(null, Boolean.valueOf(hasFromNum));
                BleNodeManager bleNodeManager5 = (BleNodeManager) this.owner;
                // ToRadio and FromRadio are required. Without either, the failure is logged and
                // the link disconnected before any queue is created.
                if (bleNodeManager5.toRadioCharacteristic == null || bleNodeManager5.fromRadioCharacteristic == null) {
                    BleNodeManager bleNodeManager6 = (BleNodeManager) this.owner;
                    y_2.q(bleNodeManager6.scope, null, new CharacteristicsNotFoundLogger(bleNodeManager6, null), 3);
                    ((BleNodeManager) this.owner).disconnect();
                    return;
                }
                BleNodeManager bleNodeManager7 = (BleNodeManager) this.owner;
                // A fresh GattOpQueue is built on each successful discovery and stored on the
                // manager before anything is enqueued on it. From then on the write, descriptor
                // and RSSI callbacks above find a queue.
                GattOpQueue gattOpQueue = new GattOpQueue(bleNodeManager7.scope);
                BleNodeManager bleNodeManager8 = (BleNodeManager) this.owner;
                gattOpQueue.onDeadClient = new BackgroundTask(4, bleNodeManager8, g);
                ((BleNodeManager) this.owner).gattQueue = gattOpQueue;
                BleNodeManager bleNodeManager9 = (BleNodeManager) this.owner;
                BluetoothGattCharacteristic characteristic = service2.getCharacteristic(BleNodeManager.FROMNUM_UUID);
                // FromNum notifications are enabled only when the service has that characteristic.
                if (characteristic != null) {
                    GattCompat.enqueueNotify(gattOpQueue, g, characteristic, true);
                }
                BluetoothGattService service4 = g.getService(ClientSession.IRIDIUM_SERVICE_UUID);
                if (service4 != null) {
                    ManagerEventHandler managerEventHandler = new ManagerEventHandler(bleNodeManager9, 1);
                    ClientSession clientSession = new ClientSession(g, gattOpQueue, service4, managerEventHandler);
                    // The Iridium ClientSession is published to activeSession only if it reports
                    // ready right after construction.
                    if (clientSession.ready) {
                        bleNodeManager9.activeSession.i(null, clientSession);
                    }
                }
                // Connected is published before the first radio write. A failure to send the
                // want-config request is logged through WantConfigFailureTask but does not stop
                // the readFromRadio call below.
                bleNodeManager9.connectionState.i(null, LinkState.Connected);
                try {
                    PacketCodec packetCodec = PacketCodec.INSTANCE;
                    bleNodeManager9.writeToRadio(PacketCodec.encodeWantConfig(Q2.d_2.d.c()));
                } catch (Exception e2) {
                    y_2.q(bleNodeManager9.scope, null, new WantConfigFailureTask(bleNodeManager9, e2, null), 3);
                }
                bleNodeManager9.readFromRadio();
                return;
            default:
                // The OTA connector receives only the discovery status, wrapped in ServicesResult.
                NodeOtaConnector nodeOtaConnector = (NodeOtaConnector) this.owner;
                ((h_2) nodeOtaConnector.helper).k(new ServicesResult(status));
                return;
        }
    }
}
