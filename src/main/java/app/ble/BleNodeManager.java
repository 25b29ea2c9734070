/*
 * Manages one Bluetooth LE link to a mesh radio node: it scans for devices advertising
 * SERVICE_UUID, opens a GATT connection, and routes incoming characteristic values to coroutine
 * emitters, the log buffer or the active ClientSession. The static on* handlers take the manager
 * as an argument and act on its fields. Outgoing ToRadio bytes go through writeToRadio, which
 * enqueues a write on the GattOpQueue only while the link is Connected. A non-empty FROMRADIO read
 * triggers another read, so the node's outbox is drained until it returns an empty value.
 * disconnect closes the GATT handle and calls resetState, which clears the queue, session,
 * characteristics and flags and sets the link state to Disconnected.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;
import android.util.Log;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.talrofen.android.service.GatewayService;

import app.database.DataHolder;
import app.rnode.BleGattCallback;
import app.rnode.GattWriteOp;
import app.util3.SharedUtils;
import app.proto.MeshProtoCodec;
import collections.CollectionUtils;
import collections.Empty;
import collections.EmptyMap;
import collections.IterableJoiner;
import collections.RecentQueue;
import collections.SingleRegionListFactory;
import contexts.ContextUtils;
import coroutines.CoroutineLauncher;
import coroutines.JobHandle;
import coroutinesupport.SuspendBlock;
import dispatch.BlockingDispatcher;
import flows.CallAwaiter;
import flows.ServiceHandle;
import flows.SharedFlowHandle;
import logging.LogBuffer;
import app.device.Data;
import app.device.FromRadio;
import app.device.LogLevel;
import app.device.LogRecord;
import app.device.MeshPacket;
import app.device.PortNum;
import app.device.ToRadio;
import app.device.User;
import scopes.ComposeContext;
import text.StringSplitter;

public final class BleNodeManager {
    /**
     * Only devices advertising this service UUID pass the scan filter built in startScan.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("6ba1b218-15a8-461f-9fa8-5dcae273eafd");
    public static final UUID TORADIO_UUID = UUID.fromString("f75c76d2-129e-4dad-a1dd-7866124401e7");
    /**
     * Non-empty values from this characteristic are handed to emitters; empty values are dropped.
     */
    public static final UUID FROMRADIO_UUID = UUID.fromString("2c55e69e-4993-11ed-b878-0242ac120002");
    /**
     * A change on this characteristic carries no payload used here; it only triggers a FROMRADIO
     * read.
     */
    public static final UUID FROMNUM_UUID = UUID.fromString("ed9da18c-a800-4f66-a670-aa7547de15e6");
    /**
     * Values on this characteristic are parsed as LogRecord messages and stored as NodeLogLine
     * entries.
     */
    public static final UUID LOG_UUID = UUID.fromString("5a3d6e49-06e6-4423-9944-e9de8cdf9547");

    static {
        // Client characteristic configuration descriptor; parsed but not kept
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * While true, connect and connectDevice log and return without opening a link.
     */
    public volatile boolean firmwareUpdating;
    /**
     * Current GATT handle, or null when there is no link; set by connectDevice and cleared by
     * disconnect.
     */
    public volatile BluetoothGatt gatt;
    public BluetoothGattCharacteristic toRadioCharacteristic;
    public BluetoothGattCharacteristic fromRadioCharacteristic;
    public volatile BluetoothGattCharacteristic fromNumCharacteristic;
    public volatile boolean sending;
    /**
     * Serialises GATT reads and writes; while it is null, readFromRadio and writeToRadio do
     * nothing and requestRead returns -3.
     */
    public volatile GattOpQueue gattQueue;
    /**
     * Address last given to connect; a repeat call with this address while gatt is open is
     * ignored.
     */
    public volatile String connectedAddress;
    public final GatewayService gatewayService;
    public final ComposeContext scope;
    public final BluetoothAdapter bluetoothAdapter;
    /**
     * Each state or shared handle below is paired with a *Flow field holding the same object, so a
     * value set through one is read through the other.
     */
    public final ServiceHandle connectionState;
    public final ServiceHandle connectionStateFlow;
    public final SharedFlowHandle incomingPackets;
    public final SharedFlowHandle incomingPacketsFlow;
    public final SharedFlowHandle outgoingPackets;
    public final SharedFlowHandle outgoingPacketsFlow;
    public final SharedFlowHandle errorEvents;
    public final SharedFlowHandle errorEventsFlow;
    public final ServiceHandle rssi;
    public final ServiceHandle rssiFlow;
    public final ServiceHandle myNodeState;
    public final ServiceHandle myNodeStateFlow;
    public final ServiceHandle nodeList;
    public final ServiceHandle nodeListFlow;
    public final ServiceHandle longName;
    public final ServiceHandle longNameFlow;
    public final ServiceHandle shortName;
    public final ServiceHandle shortNameFlow;
    public final ServiceHandle deviceName;
    public final ServiceHandle deviceNameFlow;
    public final ServiceHandle firmwareVersion;
    public final ServiceHandle firmwareVersionFlow;
    public final ServiceHandle hardwareModel;
    public final ServiceHandle hardwareModelFlow;
    public final ServiceHandle lastError;
    public final ServiceHandle lastErrorFlow;
    public final ServiceHandle pendingRequest;
    public final ServiceHandle pendingRequestFlow;
    public final ServiceHandle lastMessage;
    public final ServiceHandle lastMessageFlow;
    public final ServiceHandle ownerInfo;
    public final ServiceHandle sessionConfig;
    public final ServiceHandle sessionConfigFlow;
    public final LogBuffer logBuffer;
    public final ServiceHandle firmwareUpdateFlag;
    public final ServiceHandle firmwareUpdateFlagFlow;
    public final ServiceHandle deviceStatus;
    public final ServiceHandle deviceStatusFlow;
    public final SharedFlowHandle telemetryBuffer;
    public final SharedFlowHandle telemetryBufferFlow;
    public final ServiceHandle logStream;
    public final ServiceHandle logStreamFlow;
    public final ServiceHandle neighborState;
    public final ServiceHandle neighborStateFlow;
    public final ServiceHandle positionState;
    public final ServiceHandle positionStateFlow;
    public final ServiceHandle adapterEnabled;
    public final ServiceHandle adapterEnabledFlow;
    /**
     * Holds a HashMap from node number to the time in milliseconds of the last info request sent
     * to it; requestNodeInfo locks this holder while checking and updating it.
     */
    public final DataHolder nodeRequestCache;
    /**
     * Restored to 23 by resetState, the same value the constructor sets.
     */
    public volatile int connectionTimeoutSeconds;
    public final ServiceHandle activeSession;
    public final ServiceHandle activeSessionFlow;
    public final ScanListener scanCallback;
    public final BleGattCallback gattCallback;

    /**
     * The scope combines BlockingDispatcher with one new job, so every task launched by this
     * manager runs under that job. When the system service is not a BluetoothManager the adapter
     * is null, and scanning and connecting then take their no-adapter paths.
     */
    public BleNodeManager(GatewayService gatewayService) {
        this.gatewayService = gatewayService;
        BlockingDispatcher dispatcher = BlockingDispatcher.INSTANCE;
        JobHandle job = CoroutineLauncher.createJob();
        this.scope = CoroutineLauncher.createScope(ContextUtils.combine(dispatcher, job));
        Object systemService = gatewayService.getSystemService("bluetooth");
        BluetoothManager manager;
        if (systemService instanceof BluetoothManager) {
            manager = (BluetoothManager) systemService;
        } else {
            manager = null;
        }
        this.bluetoothAdapter = manager != null ? manager.getAdapter() : null;
        this.connectionState = CallAwaiter.createState(LinkState.Disconnected);
        this.connectionStateFlow = this.connectionState;
        this.incomingPackets = CallAwaiter.createShared(16, 5, null);
        this.incomingPacketsFlow = this.incomingPackets;
        this.outgoingPackets = CallAwaiter.createShared(64, 5, null);
        this.outgoingPacketsFlow = this.outgoingPackets;
        this.errorEvents = CallAwaiter.createShared(8, 5, null);
        this.errorEventsFlow = this.errorEvents;
        this.rssi = CallAwaiter.createState(0);
        this.rssiFlow = this.rssi;
        this.myNodeState = CallAwaiter.createState(null);
        this.myNodeStateFlow = this.myNodeState;
        this.nodeList = CallAwaiter.createState(Empty.INSTANCE);
        this.nodeListFlow = this.nodeList;
        this.longName = CallAwaiter.createState("");
        this.longNameFlow = this.longName;
        this.shortName = CallAwaiter.createState("");
        this.shortNameFlow = this.shortName;
        this.deviceName = CallAwaiter.createState(null);
        this.deviceNameFlow = this.deviceName;
        this.firmwareVersion = CallAwaiter.createState(null);
        this.firmwareVersionFlow = this.firmwareVersion;
        this.hardwareModel = CallAwaiter.createState(null);
        this.hardwareModelFlow = this.hardwareModel;
        this.lastError = CallAwaiter.createState(null);
        this.lastErrorFlow = this.lastError;
        this.pendingRequest = CallAwaiter.createState(null);
        this.pendingRequestFlow = this.pendingRequest;
        this.lastMessage = CallAwaiter.createState(null);
        this.lastMessageFlow = this.lastMessage;
        this.ownerInfo = CallAwaiter.createState(null);
        this.sessionConfig = CallAwaiter.createState(null);
        this.sessionConfigFlow = this.sessionConfig;
        this.logBuffer = new LogBuffer(1);
        this.firmwareUpdateFlag = CallAwaiter.createState(Boolean.FALSE);
        this.firmwareUpdateFlagFlow = this.firmwareUpdateFlag;
        this.deviceStatus = CallAwaiter.createState(Empty.INSTANCE);
        this.deviceStatusFlow = this.deviceStatus;
        this.telemetryBuffer = CallAwaiter.createShared(16, 5, null);
        this.telemetryBufferFlow = this.telemetryBuffer;
        this.logStream = CallAwaiter.createState(null);
        this.logStreamFlow = this.logStream;
        this.neighborState = CallAwaiter.createState(EmptyMap.INSTANCE);
        this.neighborStateFlow = this.neighborState;
        this.positionState = CallAwaiter.createState(EmptyMap.INSTANCE);
        this.positionStateFlow = this.positionState;
        CoroutineLauncher.launch(this.scope, null, new StartUpdateCoroutine(this), 3);
        // Read once here; false when there is no adapter.
        this.adapterEnabled = CallAwaiter.createState(this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled());
        this.adapterEnabledFlow = this.adapterEnabled;
        this.nodeRequestCache = new DataHolder(13);
        this.connectionTimeoutSeconds = 23;
        this.activeSession = CallAwaiter.createState(null);
        this.activeSessionFlow = this.activeSession;
        this.scanCallback = new ScanListener(this);
        this.gattCallback = new BleGattCallback(this, 1);
    }

    /**
     * Parses a FromRadio message and records link quality and neighbour reports for nodes other
     * than ours. A parse failure leaves fromRadio null and nothing is recorded. A packet counts as
     * a link signal only if it did not come via MQTT, has a non-zero SNR or RSSI, and has a
     * non-zero sender.
     */
    public static final void onFromRadio(BleNodeManager manager, byte[] data) {
        LinkObservation linkObservation = null;
        FromRadio fromRadio = null;
        try {
            fromRadio = FromRadio.parseFrom(data);
        } catch (Exception t) {
        }
        // Stays 0 when no MyNodeInfo is known; a sender of 0 is already rejected above, so then no
        // signal is filtered out as our own.
        long myNode = 0L;
        if (fromRadio != null) {
            MeshLinkSignal signal;
            MeshPacket packet;
            long from;
            // The mask turns the signed int sender into its unsigned 32-bit value, for example -1
            // becomes 4294967295.
            if (fromRadio.hasPacket() && !(packet = fromRadio.getPacket()).getViaMqtt()
                    && (packet.getRxSnr() != 0.0F || packet.getRxRssi() != 0)
                    && (from = packet.getFrom() & 0xffffffffL) != 0L) {
                int hopStart = packet.getHopStart();
                int hopLimit = packet.getHopLimit();
                // Hops travelled, or -1 when the hop fields are not usable
                int hopsAway = hopStart > 0 && hopLimit >= 0 && hopLimit <= hopStart ? hopStart - hopLimit : -1;
                float snr = packet.getRxSnr();
                int rxRssi = packet.getRxRssi();
                long now = System.currentTimeMillis();
                signal = new MeshLinkSignal(from, snr, rxRssi, hopsAway, now);
            } else {
                signal = null;
            }
            MeshNeighborInfo neighborInfo = MeshProtoCodec.extractUser(fromRadio);
            // An observation is created only when at least one of its two parts is present.
            if (signal != null || neighborInfo != null) {
                linkObservation = new LinkObservation(signal, neighborInfo);
            }
        }
        if (linkObservation != null) {
            MyNodeInfo myNodeInfo = (MyNodeInfo) manager.myNodeState.getValue();
            if (myNodeInfo != null) {
                myNode = myNodeInfo.myNodeNum;
            }
            MeshLinkSignal receivedSignal = linkObservation.signal;
            if (receivedSignal != null) {
                long from = receivedSignal.from;
                // Signals whose sender is our own node number are not stored.
                if (from != myNode) {
                    // Retry until the map update is not lost to a concurrent writer
                    ServiceHandle state;
                    Object current;
                    do {
                        state = manager.positionState;
                        current = state.getValue();
                    } while (!state.compareAndSet(current, CollectionUtils.plusEntry((Map) current, new x2.f_2(from, receivedSignal))));
                }
            }
            MeshNeighborInfo neighbors = linkObservation.neighborInfo;
            if (neighbors != null) {
                long now = System.currentTimeMillis();
                // The report is stamped with the local receive time, not a time from the node.
                NeighborReport receivedNeighbors = new NeighborReport(neighbors.nodeId, neighbors.neighbors, neighbors.broadcastIntervalSecs, now);
                ServiceHandle state2;
                Object current2;
                do {
                    state2 = manager.neighborState;
                    current2 = state2.getValue();
                } while (!state2.compareAndSet(current2, CollectionUtils.plusEntry((Map) current2, new x2.f_2(neighbors.nodeId, receivedNeighbors))));
            }
        }
    }

    /**
     * Routes a changed characteristic value by its UUID. FROMRADIO values are emitted unless
     * empty, FROMNUM only triggers a FROMRADIO read, LOG values become log lines, and UUIDs
     * recognised by ClientSession go to the active session if one exists; other UUIDs are ignored.
     */
    public static final void onCharacteristicValue(BleNodeManager manager, UUID characteristic, byte[] data) {
        if (characteristic.equals(FROMRADIO_UUID)) {
            if (data.length != 0) {
                // The emission runs as a task launched in the manager's scope rather than inline
                // in this handler.
                CoroutineLauncher.launch(manager.scope, null, new WriteBytesEmitter(manager, data, null), 3);
                return;
            }
        } else {
            if (characteristic.equals(FROMNUM_UUID)) {
                manager.readFromRadio();
                return;
            }
            if (characteristic.equals(LOG_UUID)) {
                long now = System.currentTimeMillis();
                NodeLogLine nodeLogLine = null;
                LogRecord record = null;
                try {
                    // A value that fails to parse leaves record null, and the line is dropped.
                    record = LogRecord.parseFrom(data);
                } catch (Exception t) {
                }
                if (record != null) {
                    // Masked to its unsigned 32-bit value so a time above 2147483647 does not
                    // become negative.
                    long time = record.getTime() & 0xffffffffL;
                    LogLevel level = record.getLevel();
                    // UNSET and UNRECOGNIZED are stored as a null level.
                    LogLevel knownLevel = level != LogLevel.UNSET && level != LogLevel.UNRECOGNIZED ? level : null;
                    String source = record.getSource();
                    String message = StringSplitter.replaceChar(record.getMessage(), '\r', '\n');
                    nodeLogLine = new NodeLogLine(time, knownLevel, source, message, now);
                }
                if (nodeLogLine != null) {
                    LogBuffer logBuffer = manager.logBuffer;
                    synchronized (logBuffer.lock) {
                        // While paused, lines are held back; both queues keep at most 2000 lines
                        if ((Boolean) ((ServiceHandle) logBuffer.paused).getValue()) {
                            ((RecentQueue) logBuffer.pausedLines).addLast(nodeLogLine);
                            while (true) {
                                RecentQueue held = (RecentQueue) logBuffer.pausedLines;
                                // For example, at 2001 held lines the oldest is removed, leaving
                                // 2000; the return leaves the lock and the method, so held lines
                                // are never published.
                                if (held.size <= 2000) {
                                    return;
                                }
                                held.removeFirst();
                            }
                        }
                        RecentQueue lines = (RecentQueue) logBuffer.lines;
                        lines.addLast(nodeLogLine);
                        while (lines.size > 2000) {
                            lines.removeFirst();
                        }
                        // Runs only on the unpaused path, after the 2000-line cap has been
                        // applied.
                        logBuffer.publish();
                    }
                }
            } else if (ClientSession.isKnownDeviceUuid(characteristic)) {
                ClientSession clientSession = (ClientSession) manager.activeSession.getValue();
                if (clientSession != null) {
                    clientSession.dispatchValue(characteristic, data);
                }
            }
        }
    }

    /**
     * Passes the read status to the queue entry keyed "r:" plus the UUID before looking at the
     * status, so the entry is settled whether the read failed or not; values are routed only when
     * status is 0.
     */
    public static final void onReadComplete(BleNodeManager manager, UUID characteristic, byte[] data, int status) {
        GattOpQueue gattOpQueue = manager.gattQueue;
        if (gattOpQueue != null) {
            gattOpQueue.cancelOp(status, "r:" + characteristic);
        }
        if (status == 0) {
            if (characteristic.equals(FROMRADIO_UUID)) {
                if (data.length != 0) {
                    CoroutineLauncher.launch(manager.scope, null, new NotifyBytesEmitter(manager, data, null), 3);
                    // Reading again after each non-empty value keeps draining FROMRADIO until the
                    // node returns an empty value.
                    manager.readFromRadio();
                    return;
                }
            } else if (ClientSession.isKnownDeviceUuid(characteristic)) {
                ClientSession clientSession = (ClientSession) manager.activeSession.getValue();
                if (clientSession != null) {
                    clientSession.dispatchValue(characteristic, data);
                }
            }
        }
    }

    /**
     * Scans only when an adapter and an LE scanner both exist, with the SERVICE_UUID filter and
     * scan mode 2 (SCAN_MODE_LOW_LATENCY in the Android API), and launches ScanTimeoutTask
     * alongside. Without an adapter or scanner it launches ScanUnavailableTask instead and leaves
     * the link state unchanged.
     */
    public static void startScan(BleNodeManager manager) {
        ComposeContext scope = manager.scope;
        BluetoothAdapter adapter = manager.bluetoothAdapter;
        if (adapter != null) {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner != null) {
                manager.connectionState.setValue(null, LinkState.Scanning);
                scanner.startScan(SingleRegionListFactory.of(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(SERVICE_UUID))
                        .build()), new ScanSettings.Builder().setScanMode(2).build(), manager.scanCallback);
                CoroutineLauncher.launch(scope, null, new ScanTimeoutTask(manager, null), 3);
                return;
            }
        }
        CoroutineLauncher.launch(scope, null, new ScanUnavailableTask(manager, null), 3);
    }

    /**
     * Sends our own User info to nodeNum with want_response set, so the node answers with its own.
     * Nothing is sent when our node number is unknown, the link is not Connected, nodeNum is ours
     * or 4294967295, the node list holds a non-blank long name for it, or a request went to it
     * less than 600000 ms (10 minutes) ago.
     */
    public final void requestNodeInfo(long nodeNum) {
        MyNodeInfo currentMyInfo = (MyNodeInfo) this.myNodeState.getValue();
        if (currentMyInfo == null) {
            return;
        }
        long myNodeNum = currentMyInfo.myNodeNum;
        LinkState state = (LinkState) this.connectionState.getValue();
        if (state != LinkState.Connected || nodeNum == myNodeNum || nodeNum == 4294967295L) {
            return;
        }
        Iterable<MeshNodeInfo> iterable = (Iterable) this.nodeList.getValue();
        boolean hasKnownName = false;
        // An empty collection skips the scan, and hasKnownName stays false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<MeshNodeInfo> it = iterable.iterator();
            while (it.hasNext()) {
                MeshNodeInfo info = it.next();
                if (info.nodeNum == nodeNum && !StringSplitter.isBlank(info.longName)) {
                    hasKnownName = true;
                }
            }
        }
        if (hasKnownName) {
            return;
        }
        DataHolder holder = this.nodeRequestCache;
        long now = System.currentTimeMillis();
        // The check and the put happen under one lock, so two calls for the same node do not both
        // send. For example, with a last request at t, a call at t+599999 returns and a call at
        // t+600000 sends and records t+600000.
        synchronized (holder) {
            Long last = (Long) ((HashMap) holder.value).get(nodeNum);
            if (last != null && now - last < 600000) {
                return;
            }
            ((HashMap) holder.value).put(nodeNum, now);
        }
        String hexId = PacketCodec.formatNodeId(nodeNum);
        Log.i("MeshtasticBle", "Asking " + hexId + " who it is");
        // The long and short names sent are the ones currently held in this manager's state.
        String longName = (String) this.longName.getValue();
        String shortName = (String) this.shortName.getValue();
        com.google.protobuf.t_2 userBuilder = User.newBuilder();
        String idOfNode = PacketCodec.formatNodeId(myNodeNum);
        userBuilder.c();
        User.setId((User) userBuilder.d, idOfNode);
        userBuilder.c();
        User.setLongName((User) userBuilder.d, longName);
        userBuilder.c();
        User.setShortName((User) userBuilder.d, shortName);
        AbstractMessageLite info2 = (User) userBuilder.build();
        com.google.protobuf.t_2 dataBuilder = Data.newBuilder();
        PortNum portNum = PortNum.NODEINFO_APP;
        dataBuilder.c();
        Data.setPortnum((Data) dataBuilder.d, portNum);
        ByteString byteString = info2.toByteString();
        dataBuilder.c();
        Data.setPayload((Data) dataBuilder.d, new com.google.protobuf.h_2(byteString.toByteArray()));
        dataBuilder.c();
        Data.setWantResponse((Data) dataBuilder.d);
        Data payload = (Data) dataBuilder.build();
        com.google.protobuf.t_2 builder = MeshPacket.newBuilder();
        builder.c();
        // The casts keep the low 32 bits of the node numbers, the reverse of the unsigned masking
        // used on received values.
        MeshPacket.setFrom((MeshPacket) builder.d, (int) myNodeNum);
        builder.c();
        MeshPacket.setTo((MeshPacket) builder.d, (int) nodeNum);
        builder.c();
        MeshPacket.setDecoded((MeshPacket) builder.d, payload);
        builder.c();
        MeshPacket.setDefaultHopLimit((MeshPacket) builder.d);
        MeshPacket meshPacket = (MeshPacket) builder.build();
        com.google.protobuf.t_2 builder2 = ToRadio.newBuilder();
        builder2.c();
        ToRadio.setPacket((ToRadio) builder2.d, meshPacket);
        // writeToRadio checks the link state again and drops the bytes if the gatt, queue or
        // ToRadio characteristic is missing.
        writeToRadio(((ToRadio) builder2.build()).toByteArray());
    }

    /**
     * Stops any scan, sets Connecting, then opens GATT with autoConnect false and transport 2
     * (TRANSPORT_LE in the Android API), keeping the handle in gatt. With no adapter, or a
     * disabled one, it reports Disconnected and opens nothing.
     */
    public final void connectDevice(BluetoothDevice device) {
        if (this.firmwareUpdating) {
            Log.i("MeshtasticBle", "Not connecting: a firmware update holds the node");
            return;
        }
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter != null && adapter.isEnabled()) {
            stopScanning();
            this.connectionState.setValue(null, LinkState.Connecting);
            this.gatt = device.connectGatt(this.gatewayService, false, this.gattCallback, 2);
            return;
        }
        this.connectionState.setValue(null, LinkState.Disconnected);
    }

    /**
     * Synchronized so two connect calls cannot both tear down and open links at once. A different
     * address first closes the existing link through disconnect, which also resets all link state.
     * connectedAddress is set before the device lookup, so it holds the new address even when the
     * lookup fails.
     */
    public final synchronized void connect(String address) {
        if (this.firmwareUpdating) {
            Log.i("MeshtasticBle", "Not connecting to " + address + ": a firmware update holds the node");
            return;
        }
        if (this.gatt != null && address.equals(this.connectedAddress)) {
            return;
        }
        if (this.gatt != null) {
            disconnect();
        }
        this.connectedAddress = address;
        if (this.bluetoothAdapter != null) {
            BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
            if (device != null) {
                connectDevice(device);
                return;
            }
        }
        // Reached when there is no adapter or no device for the address; the report runs as a
        // launched task.
        CoroutineLauncher.launch(this.scope, null, new ReportInvalidAddress(this, address), 3);
    }

    /**
     * Calls disconnect and then close on the handle. Any exception is logged by class name only,
     * and gatt is still cleared and resetState still runs.
     */
    public final void disconnect() {
        try {
            BluetoothGatt current = this.gatt;
            if (current != null) {
                current.disconnect();
            }
            BluetoothGatt toClose = this.gatt;
            if (toClose != null) {
                toClose.close();
            }
        } catch (Exception t) {
            Log.w("MeshtasticBle", "Closing the node link: " + t.getClass().getSimpleName());
        }
        this.gatt = null;
        resetState();
    }

    /**
     * Turns notifications on FROMNUM on or off through the queue and returns the status awaited
     * from the queued request. It returns -3 when there is no gatt or queue, and -1 when the
     * FROMNUM characteristic is not set, without queueing anything.
     */
    public final Object requestRead(boolean enable, kotlin.coroutines.Continuation continuation) {
        BluetoothGatt btGatt = this.gatt;
        if (btGatt == null) {
            return new Integer(-3);
        }
        GattOpQueue queue = this.gattQueue;
        if (queue == null) {
            return new Integer(-3);
        }
        BluetoothGattCharacteristic characteristic = this.fromNumCharacteristic;
        if (characteristic == null) {
            return new Integer(-1);
        }
        return GattCompat.enqueueNotify(queue, btGatt, characteristic, enable).status.await(continuation);
    }

    public final ServiceHandle getLogFlow() {
        return this.logStreamFlow;
    }

    public final ServiceHandle getConnectionState() {
        return this.connectionStateFlow;
    }

    /**
     * Queues a FROMRADIO read; does nothing if the gatt, queue or characteristic is missing.
     */
    public final void readFromRadio() {
        BluetoothGatt btGatt = this.gatt;
        if (btGatt != null) {
            GattOpQueue queue = this.gattQueue;
            if (queue != null) {
                BluetoothGattCharacteristic fromRadio = this.fromRadioCharacteristic;
                if (fromRadio != null) {
                    GattCompat.enqueueRead(queue, btGatt, fromRadio);
                }
            }
        }
    }

    /**
     * Bytes are dropped unless the link is Connected and the gatt, queue and ToRadio
     * characteristic are all set; each write is queued under the key "w:" plus the characteristic
     * UUID.
     */
    public final void writeToRadio(final byte[] data) {
        LinkState value = (LinkState) this.connectionState.getValue();
        if (value != LinkState.Connected) {
            return;
        }
        BluetoothGatt bluetoothGatt = this.gatt;
        if (bluetoothGatt == null) {
            return;
        }
        GattOpQueue gattOpQueue = this.gattQueue;
        if (gattOpQueue == null) {
            return;
        }
        BluetoothGattCharacteristic it = this.toRadioCharacteristic;
        if (it == null) {
            return;
        }
        gattOpQueue.enqueue("w:" + it.getUuid(), new GattWriteOp(bluetoothGatt, it, data));
    }

    /**
     * Changes the link state only when it is Scanning, so a Connecting or Connected state set
     * elsewhere is left alone.
     */
    public final void stopScanning() {
        BluetoothLeScanner scanner;
        if (this.bluetoothAdapter != null && (scanner = this.bluetoothAdapter.getBluetoothLeScanner()) != null) {
            scanner.stopScan(this.scanCallback);
        }
        ServiceHandle connectionState = this.connectionState;
        if (connectionState.getValue() == LinkState.Scanning) {
            LinkState state = LinkState.Disconnected;
            connectionState.setValue(null, state);
        }
    }

    /**
     * Closes and drops the queue, sets the active session's owner state to Unknown and closes its
     * socket, clears the characteristics, flags and session config, and restores the timeout to
     * 23. Disconnected is set last, after everything else has been cleared.
     */
    public final void resetState() {
        GattOpQueue queue = this.gattQueue;
        if (queue != null) {
            queue.close();
        }
        this.gattQueue = null;
        ClientSession session = (ClientSession) this.activeSession.getValue();
        if (session != null) {
            session.stateHandle.setValue(null, NodeOwner.Unknown);
            session.socket.close();
        }
        this.activeSession.setValue(null);
        this.toRadioCharacteristic = null;
        this.fromRadioCharacteristic = null;
        this.fromNumCharacteristic = null;
        ServiceHandle firmwareUpdateFlag = this.firmwareUpdateFlag;
        Boolean bool = Boolean.FALSE;
        firmwareUpdateFlag.setValue(null, bool);
        this.sessionConfig.setValue(null);
        this.sending = false;
        this.connectionTimeoutSeconds = 23;
        ServiceHandle connectionState = this.connectionState;
        LinkState state = LinkState.Disconnected;
        connectionState.setValue(null, state);
    }

    /**
     * Sets the last-heard time of the matching node list entry to now and publishes the changed
     * list; the first entry with that node number is the one updated. If the node is not in the
     * list, or its long name is blank, requestNodeInfo is called, which applies its own checks.
     */
    public final void updateNodeLastHeard(long nodeNum) {
        // The value in nodeList must be a Collection here, or the cast fails.
        ArrayList arr = IterableJoiner.toArrayList((Collection) this.nodeList.getValue());
        int idx = -1;
        int i = 0;
        int size = arr.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                break;
            }
            int i2 = index;
            index++;
            if (((MeshNodeInfo) arr.get(i2)).nodeNum == nodeNum) {
                idx = i;
                break;
            }
            i++;
        }
        if (idx >= 0) {
            Object obj = arr.get(idx);
            arr.set(idx, MeshNodeInfo.copy$default((MeshNodeInfo) obj, null, null, null, 0, 0, System.currentTimeMillis(), 0.0f, 0, false, 1983));
            this.nodeList.setValue(null, arr);
        }
        // When idx is below 0 the check stops at the first condition, so arr.get is not called
        // with -1.
        if (idx < 0 || StringSplitter.isBlank(((MeshNodeInfo) arr.get(idx)).longName)) {
            requestNodeInfo(nodeNum);
        }
    }
}
