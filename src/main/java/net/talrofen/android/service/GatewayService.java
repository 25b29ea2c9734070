package net.talrofen.android.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import access.AccessRules;

import app.aprs.AprsBeacon;
import app.aprs.AprsIsClient;
import app.aprs.AprsMessageTracker;
import app.aprs.AprsPacket;
import app.ble.BleNodeManager;
import app.aprs.KissConnection;
import app.compat.AndroidCompat;
import app.cot.CotEmitter;
import app.directory.RnsStack;
import app.dispatch.BridgeService;
import app.dispatch.DeliveryTarget;
import app.dispatch.InterfaceCallbacks;
import app.dispatch.Dispatcher;
import app.dispatch.Pacer;
import app.dispatch.failover.Controller;
import app.flow.ServiceHandle;
import app.gateway.DispatcherStarterKt;
import app.gateway.GatewayServiceCompanion;
import app.gateway.InterfaceReportsKt;
import app.gateway.MailboxCheckState;
import app.gateway.NodeBatteryNow;
import app.gateway.RequestRegistry;
import app.gateway.RnsPeerTable;
import app.gateway.RnsStackStarterKt;
import app.gateway.RnsTcpStarterKt;
import app.gateway.SendHubStarterKt;
import app.gateway.SendMeshStarterKt;
import app.gateway.SendTakStarterKt;
import app.hub.HubDaoHolder;
import app.identity.Identity;
import app.mesh.rns.AutoInterface;
import app.mesh.rns.MeshInterface;
import app.mesh.rns.PacketCallback;
import app.mesh.rns.RnodeRnsInterface;
import app.mesh.rns.RnsTcpServer;
import app.sos.SosManager;
import app.tak.TakBridge;
import app.transport.spp.Destination;
import app.transport.spp.LinkState;
import app.transport.spp.ModemLink;
import app.warnings.WarningStep;
import app.welrora.delivery.MessageState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.talrofen.android.MainActivity;
import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.engine.SigningService;
import net.talrofen.android.hub.HubReporter;

/**
 * The gateway: a foreground service (notification id 1) that owns the coroutine scope the
 * gateway's parts run on, and the static fields through which those parts find each other.
 * Started by MainActivity, by the boot receiver (auto-start) and by the action intents below.
 */
public class GatewayService extends Service implements DeliveryTarget {
    private static final String TAG = "TalroFen";

    public static final String ACTION_CONNECT_MESH = "net.talrofen.android.CONNECT_MESH";
    public static final String ACTION_DISCONNECT_MESH = "net.talrofen.android.DISCONNECT_MESH";
    public static final String ACTION_RESTART_RNODE = "net.talrofen.android.RESTART_RNODE";
    public static final String ACTION_SEND_MESH = "net.talrofen.android.SEND_MESH";
    public static final String ACTION_SEND_SMS = "net.talrofen.android.SEND_SMS";
    public static final String ACTION_SEND_HUB = "net.talrofen.android.SEND_HUB";
    public static final String ACTION_SEND_TAK = "net.talrofen.android.SEND_TAK";
    public static final String ACTION_SEND_IRIDIUM = "net.talrofen.android.SEND_IRIDIUM";
    public static final String ACTION_SEND_LXMF = "net.talrofen.android.SEND_LXMF";
    public static final String ACTION_SOS_CANCEL = "net.talrofen.android.SOS_CANCEL";
    public static final String ACTION_CONNECT_IRIDIUM9704 = "net.talrofen.android.CONNECT_IRIDIUM9704";
    public static final String ACTION_DISCONNECT_IRIDIUM9704 = "net.talrofen.android.DISCONNECT_IRIDIUM9704";

    /** Id of the ongoing notification; AndroidCompat posts every foreground call under it. */
    public static final int NOTIFICATION_ID = 1;
    /** Channel of the ongoing gateway notification. */
    public static final String CHANNEL_GATEWAY = "talrofen_gateway";

    /** The companion; callers hold it as ServiceCompanion, GatewayCompanion or GatewayServiceCompanion. */
    public static final GatewayServiceCompanion Companion = new GatewayServiceCompanion();

    /** The running service, or null while it is stopped. */
    public static volatile GatewayService instance;

    /** Completed once the running service is in the foreground; null before the first start. */
    public static volatile CompletableDeferred<Unit> readyGate;

    /**
     * The latest location fix; one flow, read as lastLocation (app.flow.ServiceHandle) and as
     * currentLocation (MutableStateFlow).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ServiceHandle<Location> lastLocation =
            (ServiceHandle) (Object) StateFlowKt.MutableStateFlow(null);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final MutableStateFlow<Location> currentLocation = (MutableStateFlow) lastLocation;

    /**
     * The scope the service's parts run on, cancelled in onDestroy. serviceScope is the same scope
     * under the name (and compile-time type) its other callers use.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    public final X2.w_2 serviceScope = (X2.w_2) (Object) scope;

    /**
     * The Iridium 9603 driver (SPP, AT commands); one instance, read as iridiumManager and as
     * destination. Made in onCreate, null while the service is stopped.
     */
    public static volatile Destination iridiumManager;
    public static volatile Destination destination;

    /**
     * The Iridium 9704 driver (JSPR); one instance, read as modemLink, iridiumModem and
     * jsprSession. Made in onCreate, null while the service is stopped.
     */
    public static volatile ModemLink modemLink;
    public static volatile ModemLink iridiumModem;
    public static volatile ModemLink jsprSession;

    /** The request signer, set by GatewayInitializer (also on the instance as signer). */
    public static volatile SigningService signingService;
    public volatile SigningService signer;

    /** The signer as the service's extension functions read it (service.signingService). */
    public SigningService getSigningService() {
        return signingService;
    }

    /** The health scorer, read as bridge and bridgeService; made when the database opens (startBridge). */
    public static volatile BridgeService bridge;
    public static volatile BridgeService bridgeService;

    /** The local API (TelemetryReporter), set by GatewayInitializer once it started; the Reticulum link manager and node positions it reads (none made yet). */
    public volatile app.telemetry.report.TelemetryReporter reporter;
    public static volatile app.selrelix.LinkManager linkManager;
    public static volatile app.dispatch.PositionCache positionCache;
    /**
     * The geofence monitor (LinkManager(16): its read/write lock, zones and per-zone maps), made
     * when the service starts; the zone form adds to it (GeofenceAndAprsSaver), HubTask kind 5
     * removes from it.
     */
    public static volatile app.selrelix.LinkManager geofenceMonitor;

    /** The last Iridium 9603 mailbox check (idle at first), set by IridiumMailboxCheck. */
    public static final MutableStateFlow<MailboxCheckState> mailboxFlow =
            StateFlowKt.MutableStateFlow(new MailboxCheckState(false, null, 0L));

    /** The node's battery as BatteryTrendJob last worked it out; null before the first report. */
    public static final MutableStateFlow<NodeBatteryNow> nodeBattery = StateFlowKt.MutableStateFlow(null);

    /**
     * The dispatcher's transport registry and access rules, published by DispatcherInitializer
     * (the registry first, then the rules); null until it has run.
     */
    public static volatile Controller dispatchRegistry;
    public static volatile AccessRules accessRules;

    /** The forwarding rules (forwarding_rules, the older form), loaded by ForwardingRuleLoader. */
    public static final net.talrofen.android.rules.RuleRegistry ruleRegistry = new net.talrofen.android.rules.RuleRegistry();

    /** The store-and-forward dispatcher and its pacer, set by DispatcherInitializer. */
    public volatile Dispatcher dispatcher;
    public volatile Pacer pacer;

    /**
     * The interface manager (state, detail and reconnects of each interface), made in onCreate;
     * read as GatewayService.interfaces and as service.interfaceCallbacks / interfaceTracker.
     */
    public static volatile InterfaceCallbacks interfaces;

    public InterfaceCallbacks getInterfaceCallbacks() {
        return interfaces;
    }

    public InterfaceCallbacks getInterfaceTracker() {
        return interfaces;
    }

    /** Pending requests by id (APRS, Hub and contact-card replies), one registry for the process. */
    public static final RequestRegistry requestRegistry = new RequestRegistry(0);

    /** The KISS TNC link of the APRS digipeater mode; null while APRS runs without a TNC. */
    public static volatile KissConnection kissConnection;

    /** The APRS-IS client and the position beacon, set by AprsInitializer; null while APRS is off. */
    public static volatile AprsIsClient aprsIsClient;
    public static volatile AprsBeacon aprsBeacon;

    /** The APRS message tracker (acks and retries), set by AprsInitializer. */
    public static volatile AprsMessageTracker aprsMessageTracker;

    /**
     * The CoT emitter (TAK), set by the TAK initializer from the settings even when TAK is off, so
     * incoming CoT can still be parsed; null until it has run.
     */
    public static volatile CotEmitter cotEmitter;

    /** The TAK bridge the TAK initializer launches on the service's scope; null while TAK is off. */
    public static volatile TakBridge takBridge;

    /** The packet scheduler between the Reticulum interfaces, set by SelrelixStarter. */
    public static volatile app.mesh.rns.LinkScheduler linkScheduler;

    /** This gateway's Reticulum identity (set by SelrelixStarter) and the stack made for it. */
    public static volatile Identity identity;
    public static volatile RnsStack rnsStack;

    /**
     * The Reticulum interfaces beside the mesh and Iridium ones, put in the stack's interface map
     * when set: auto (LAN multicast), RNode and the TCP server are set by RnsTcpInit, the MQTT one
     * by MqttHubStarter; nothing in this build makes an HTTP or dial-up one, so those stay null.
     */
    public static volatile AutoInterface autoInterface;
    public static volatile RnodeRnsInterface rnodeInterface;
    public static volatile RnsTcpServer rnsTcpServer;

    /** The RNS TCP client (set by RnsTcpInit once it connects) and the peer table's clients. */
    public static volatile rns.RnsTcpClient rnsTcpClient;
    public final RnsPeerTable rnsPeerTable = new RnsPeerTable(this);
    /** The peer table's connections (TcpPeerLoader), by interface name; the service's stop closes them. */
    public static final app.mesh.rns.RnsConnectionRegistry connections = new app.mesh.rns.RnsConnectionRegistry();

    /** Where packets of the TCP client go: the scheduler, as tcp_rns_client_0 (each peer's go under its own name). */
    public volatile Function1<byte[], Unit> onRnsPacket;
    public static volatile RnsTcpServer httpNode;
    public static volatile MeshInterface mqttInterface;
    public static volatile MeshInterface dialupNode;

    /** The Hub reporter (MQTT), read as hubReporter and hub; null until it is made. */
    public static volatile HubReporter hubReporter;
    public static volatile HubReporter hub;

    /** The hub repository (ops, events, the satellite burst queue); made once the database opens. */
    public static volatile HubDaoHolder hubDaoHolder;

    /** The satellite chain's MSVQ-SC codebook and encoder, and the encoder SmsSender compresses with; CodecInitAction loads them at the start. */
    public final app.pipeline.HubDaoHolder compression = new app.pipeline.HubDaoHolder();
    public volatile net.talrofen.android.crypto.MsvqscEncoder encoder;

    /** The Hub relay tunnel to another bridge (HubRelayStarter); null while the relay is off. */
    public static volatile app.tunnel.TunnelClient relayClient;
    /** Every relay tunnel started, by its configuration; the service's stop ends them. */
    public static final app.tunnel.TunnelRegistry relayRegistry = new app.tunnel.TunnelRegistry();
    /** The MQTT Hub transport (mqtt_0), set by MqttHubStarter; GatewayMessageListener publishes inbound SMS on it; the stop disconnects it. */
    public static volatile app.mqtt.MqttManager mqttClient;

    /** The next satellite passes over the gateway: written by the pass panel, sent to the node by the pass sync. */
    public static final MutableStateFlow<java.util.List<app.orbit.PassPrediction>> predictedPasses =
            StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());

    /** The SOS manager's dead-man switch (the health report reads whether it is pending), also read as sosWatchdog (the safety settings); null until made. */
    public static volatile app.dispatch.PositionCache deadManSwitch;
    public static volatile app.dispatch.PositionCache sosWatchdog;

    /** Whether an SOS run is going on (SosActive.sosActiveFlow once the SOS manager is made); the health report's sosActive. */
    public static volatile kotlinx.coroutines.flow.StateFlow<Boolean> sosState = StateFlowKt.MutableStateFlow(false);

    /** The pass scheduler whose mode the health report names; nothing in this build makes one ("none"). */
    public static volatile app.orbit.PassScheduler passModeManager;

    /** The Reticulum interface over the Hub's MQTT session (MqttInboundHandler hands it the selrelix/rx topics); null: none. */
    public static volatile app.mesh.rns.RnsMqttInterface selrelixInterface;

    /** The service's scope as MqttHubStarter names it (gateway.context). */
    public CoroutineScope getContext() {
        return scope;
    }

    /** The phone's location source (LocationManager), started with the service. */
    private volatile app.gateway.LocationSource locationSource;

    /**
     * Whether the Iridium link retry owns the node's modem session: the satellite_modem setting
     * (or, on auto, the node's JSPR flag) names the 9704 (IridiumLinkRetry).
     */
    public static boolean ownsNode(GatewayService service, String setting, app.ble.ClientSession session) {
        return app.gateway.NodeModemKt.usesIridium9704(service, setting, session);
    }

    /**
     * A text the node heard on the mesh, from the node named senderName (MeshTextContinuation's
     * call): a warning goes to the warning handler, any other text is stored (MeshTextHandler).
     */
    @SuppressWarnings("unchecked")
    public static Object handleMeshText(GatewayService service, net.talrofen.android.ble.MeshtasticProtocol$MeshTextMessage message,
            String senderName, E2.c_2 continuation) {
        return app.gateway.MeshTextHandlerKt.handleMeshText(service, message, senderName,
                (kotlin.coroutines.Continuation<? super Unit>) (Object) continuation);
    }

    /**
     * Routes a message for an interface (InterfaceStateHandler's kinds above 0). No code in this
     * build makes those kinds, and nothing shows where such a message goes: it is logged.
     */
    public Object routeMessage(String interfaceId, String channelType, app.welrora.delivery.DeliveryMethod method, java.util.List items) {
        Log.w(TAG, "No route for a message on " + interfaceId + " (" + channelType + ", " + method + ") in this build");
        return Unit.INSTANCE;
    }

    /** The Hub message relay (outbox, inbox, op events) once the reporter is attached; read by ContactCardLoader. */
    public static volatile app.relay.HubMessenger hubMessenger;

    /** The Hub reporter's handlers (HubProviders), read by initHubReporter as service.getProviders(). */
    private final app.gateway.HubProviders providers = new app.gateway.HubProviders(this);

    public app.gateway.HubProviders getProviders() {
        return providers;
    }

    /**
     * The egress format announced in the Hub caps for an interface ("iridium"): how the satellite
     * chain mode seals what goes out (SecurityModeProvider kind 0); null: none announced.
     */
    public String getImtEgressFormat(String iface) {
        return (String) new app.gateway.SecurityModeProvider(this, 0).invoke();
    }

    /** The satellite_chain mode ("plain", "sealed", "legacy"), kept by SatelliteChainSettingJob. */
    public volatile String securityMode;

    /**
     * Keeps the satellite chain mode (SatelliteChainSettingJob); when it changes while the Hub
     * session is up, the caps, which carry the egress format it gives, are announced again.
     */
    public void acceptSatelliteChain(String mode) {
        String previous = securityMode;
        securityMode = mode;
        HubReporter reporter = hubReporter;
        if (!mode.equals(previous) && reporter != null) {
            reporter.publishCaps();
        }
    }

    /**
     * Joins Hub messaging to the reporter before it starts: the relay over the hub tables, and the
     * reporter's hubmsg/deliver and hubmsg/events traffic handed to it (PayloadSender 0 and 1).
     */
    public void attachHubReporter(HubReporter reporter) {
        HubDaoHolder holder = hubDaoHolder;
        if (!(holder instanceof hub.HubDaoHolder)) {
            return;
        }
        app.relay.HubMessenger messenger = new app.relay.RnsRnode((hub.HubDaoHolder) holder, reporter);
        hubMessenger = messenger;
        reporter.setOnHubDelivery(new app.gateway.PayloadSender(this, messenger, 0));
        reporter.setOnHubStatus(new app.gateway.PayloadSender(this, messenger, 1));
    }

    /**
     * After the reporter started: the hub messenger's 30 s pass (HubRetryLoop) once messaging is
     * attached, and the Hub directory sync while the Hub session is up (HubDirectorySync).
     */
    public void bindHubReporter(HubReporter reporter, String url, String bridgeId, String channelSlug) {
        app.relay.HubMessenger messenger = hubMessenger;
        if (messenger != null) {
            app.gateway.HubReporterLaunchKt.launchHubRetryLoop(this, messenger);
        }
        app.gateway.HubDirectorySyncKt.launchDirectorySync(this, reporter, bridgeId);
    }

    /** The ongoing notification's text; set by ConnectionStateCollector (ids above 10). */
    private volatile String statusText = "Gateway running";

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String text) {
        statusText = text;
        refreshNotification(this);
    }

    /** Posts the ongoing notification (id 1) again with the current status text. */
    public static void refreshNotification(GatewayService service) {
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.notify(NOTIFICATION_ID, service.buildNotification());
        }
    }

    /** The 9603 link came up: asks for an SBD session now (Destination.events). */
    public static void restartSessions(GatewayService service) {
        Destination sbd = iridiumManager;
        if (sbd != null) {
            sbd.events.tryEmit(Unit.INSTANCE);
        }
    }

    /** Marks the 9603 mailbox check running (true) or idle in mailboxFlow, keeping the last result. */
    public static void updateModemState(GatewayService service, boolean running) {
        app.gateway.MailboxCheckState last = mailboxFlow.getValue();
        mailboxFlow.setValue(new app.gateway.MailboxCheckState(running, last.result, last.finishedAt));
    }

    /** The BLE node manager, read as bleManager and bleNodeManager; null until it is made. */
    public static volatile BleNodeManager bleManager;
    public static volatile BleNodeManager bleNodeManager;

    /**
     * LXMF sends in flight, by their outcome key: the message row (savedIds) and the delivery row
     * (deliveryIds) that each state change is written to, until the state is final.
     */
    public final Map<String, Long> savedIds = new ConcurrentHashMap<>();
    public final Map<String, Long> deliveryIds = new ConcurrentHashMap<>();

    /** Ids of the message notifications; each received message gets its own. */
    private final AtomicInteger nextMessageNotification = new AtomicInteger(1000);

    /** The CoT emitter as the service's extension functions read it (service.cotEmitter). */
    public CotEmitter getCotEmitter() {
        return cotEmitter;
    }

    /** The SOS manager (alarm, dead-man switch, SOS sends), read as sosManager and sos; null until made. */
    public volatile SosManager sosManager;
    public volatile SosManager sos;

    /** The warnings step for mesh texts on ports 1 and 11; made once the database opens. */
    public volatile WarningStep warningStep;

    /**
     * Whether the node's modem is driven as a 9704 (JSPR) rather than a 9603; NodeStateCollector
     * switches the iridium_0 interface off and on when it changes.
     */
    public volatile boolean iridium9704Active;

    /** True from onCreate to onDestroy; the node's Iridium pipe is used only while it is (ConfigFlowStarter). */
    public final MutableStateFlow<Boolean> running = StateFlowKt.MutableStateFlow(false);

    /** When BatteryTrendJob last stored a node battery sample (ms); it waits 60 s between samples. */
    public volatile long lastBatterySampleMs;

    private volatile app.store.SettingsStore settings;

    /**
     * The app's settings (DataStore talrofen_settings), read as service.settings: the repository
     * under its most derived name, which passes for TalrofenSettings and PreferenceKeys.
     */
    public app.store.SettingsStore getSettings() {
        app.store.SettingsStore s = settings;
        if (s == null) {
            synchronized (this) {
                if (settings == null) {
                    settings = new app.store.SettingsStore(this);
                }
                s = settings;
            }
        }
        return s;
    }

    /** The database, read as service.db; opened on first use. */
    public AppDatabase getDb() {
        return AppDatabase.getInstance(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CompletableDeferred<Unit> gate = readyGate;
        if (gate == null || gate.isCompleted()) {
            readyGate = CompletableDeferredKt.CompletableDeferred(null);
        }
        createChannels();
        startInForeground();
        running.setValue(true);
        startParts();
        readyGate.complete(Unit.INSTANCE);
    }

    /**
     * Makes the parts that are in the build: the Iridium 9603 and 9704 drivers (they stay
     * disconnected until an intent or the node connects them).
     */
    private void startParts() {
        geofenceMonitor = new app.selrelix.LinkManager(16);
        BluetoothManager bluetooth = getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = bluetooth != null ? bluetooth.getAdapter() : null;
        Destination sbd = new Destination(adapter, scope);
        iridiumManager = sbd;
        destination = sbd;
        ModemLink jspr = new ModemLink(adapter, scope);
        modemLink = jspr;
        iridiumModem = jspr;
        jsprSession = jspr;
        InterfaceCallbacks manager = new InterfaceCallbacks(scope);
        interfaces = manager;
        InterfaceReportsKt.startInterfaceReports(this, manager, sbd, jspr);
        BleNodeManager node = new BleNodeManager(this);
        bleManager = node;
        bleNodeManager = node;
        InterfaceReportsKt.reportMeshLink(this, manager, node);
        // The node saved by CONNECT_MESH is connected again, and the security mode follows satellite_chain.
        app.gateway.ServiceSettingJobsKt.launchNodeReconnect(this, node);
        app.gateway.ServiceSettingJobsKt.launchSatelliteChainSetting(this);
        app.gateway.NodeLinkStarterKt.launchNodeLinkWatch(this, manager, node);
        // The 9603 is reached through the node's Iridium pipe once the node hands its modem over.
        app.gateway.IridiumSbdStarters.launchIridiumNodeLink(this, node, sbd);
        // Its mobile-terminated messages go to the messages table (FlowCollectJob → onTransportMessage).
        app.gateway.IridiumMtReceiver.launchIridiumReceive(this, sbd);
        // The 9704's are stored and routed on by the access rules (IridiumMessageReceiver).
        app.gateway.IridiumMtReceiver.launchIridium9704Receive(this, jspr);
        // Its mailbox is checked when the link comes up and whenever a session is asked for.
        app.gateway.IridiumSbdStarters.launchIridiumMailbox(this, sbd);
        X2.y_2.q(serviceScope, null, new app.gateway.CodecInitAction(this, null), 3);
        AppDatabase db = openDatabase();
        if (db != null) {
            warningStep = new WarningStep(this, db, System::currentTimeMillis);
            hubDaoHolder = new hub.HubDaoHolder(db);
            app.gateway.BridgeStarterKt.startBridge(db);
            SosManager sosParts = new SosManager(this, db, scope);
            sosManager = sosParts;
            sos = sosParts;
            sosParts.start();
            deadManSwitch = sosParts.deadManSwitch;
            sosWatchdog = sosParts.deadManSwitch;
            sosState = app.gateway.SosActiveKt.sosActiveFlow(scope);
            // The dispatcher hears of each interface's later state changes (held rows go when it is online).
            DispatcherStarterKt.launchDispatcher(this, dispatcher -> {
                InterfaceCallbacks callbacks = interfaces;
                if (callbacks != null) {
                    callbacks.setStateListener((kotlin.jvm.functions.Function4) (Object) new app.gateway.InterfaceStateHandler(dispatcher, 0));
                }
                return Unit.INSTANCE;
            });
            app.gateway.HubReporterLaunchKt.launchHubReporter(this);
            // Incoming SMS are reported to the Hub and routed by the access rules through it.
            net.talrofen.android.sms.SmsReceiver.gatewayListener = new app.gateway.GatewayMessageListener(this, 0);
            app.gateway.MessageIdPruneStarterKt.launchMessageIdPrune(this);
            app.gateway.SignalSamplingStarterKt.launchSignalSampling(this);
            app.gateway.TelemetryStarterKt.launchTelemetry(this);
            app.gateway.MeshTextHandlerKt.launchMeshTexts(this, node);
            app.gateway.PeriodicMaintenanceLoopKt.launchPeriodicMaintenance(this);
        }
        onRnsPacket = packet -> {
            new PacketCallback(2, this, "tcp_rns_client_0").receive("tcp_rns_client_0", packet);
            return Unit.INSTANCE;
        };
        RnsTcpStarterKt.launchRnsTcp(this);
        RnsStackStarterKt.launchSelrelix(this);
        app.gateway.MqttHubLaunchKt.launchMqttHub(this);
        // The audit signer (routing's egress records) and the local API.
        app.gateway.GatewayInitStarterKt.launchGatewayInit(this);
        app.gateway.PassSyncStarterKt.launchPassSync(this, node);
        // TAK: the CoT emitter from the TAK settings and, while TAK is on, the bridge (TakInitializer).
        app.gateway.TakStarterKt.launchTak(this);
        // APRS (AprsInitializer): APRS-IS or the KISS TNC, the message tracker and the beacon, when the settings enable it.
        app.gateway.AprsStarterKt.launchAprs(this);
        app.gateway.LocationSource location = new app.gateway.LocationSource(this, new app.gateway.LocationUpdateListener(this));
        locationSource = location;
        location.start();
    }

    /**
     * Opens the database for the parts made in onCreate; null (logged) when it can't open, so
     * the service still runs the parts that don't need it.
     */
    private AppDatabase openDatabase() {
        try {
            return getDb();
        } catch (RuntimeException e) {
            Log.e(TAG, "Database unavailable: " + e);
            return null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android may call startForegroundService again while running: the foreground state must
        // be confirmed for each start.
        startInForeground();
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            handleAction(action, intent);
        }
        return START_STICKY;
    }

    /**
     * Routes an action intent to the part that does it: CONNECT_/DISCONNECT_IRIDIUM9704 to the
     * 9704 driver. The other parts (senders, node connection, SOS) are built by other issues;
     * until a part is in the build its action is logged and dropped.
     */
    private void handleAction(String action, Intent intent) {
        switch (action) {
            case ACTION_CONNECT_IRIDIUM9704: {
                ModemLink link = modemLink;
                String address = intent.getStringExtra("address");
                if (link != null && address != null) {
                    GatewayActions.connectIridium9704(this, link, address);
                }
                break;
            }
            case ACTION_DISCONNECT_IRIDIUM9704: {
                ModemLink link = modemLink;
                if (link != null) {
                    link.detach();
                }
                break;
            }
            case ACTION_SEND_SMS: {
                String to = intent.getStringExtra("recipient");
                String text = intent.getStringExtra("text");
                if (to != null && text != null) {
                    GatewayActions.sendSms(this, to, text);
                }
                break;
            }
            case ACTION_CONNECT_MESH: {
                BleNodeManager node = bleManager;
                String address = intent.getStringExtra("address");
                if (node != null && address != null) {
                    app.gateway.ServiceSettingJobsKt.saveNodeAddress(this, address);
                    node.connect(address);
                }
                break;
            }
            case ACTION_DISCONNECT_MESH: {
                BleNodeManager node = bleManager;
                if (node != null) {
                    app.gateway.ServiceSettingJobsKt.saveNodeAddress(this, "");
                    node.disconnect();
                }
                break;
            }
            case ACTION_RESTART_RNODE:
                RnsTcpStarterKt.launchRnodeRestart(this);
                break;
            case ACTION_SEND_MESH: {
                BleNodeManager node = bleManager;
                String text = intent.getStringExtra("text");
                if (node != null && text != null) {
                    SendMeshStarterKt.launchSendMesh(this, node, text, intent.getStringExtra("recipient"));
                }
                break;
            }
            case ACTION_SEND_TAK: {
                String to = intent.getStringExtra("recipient");
                String text = intent.getStringExtra("text");
                if (to != null && text != null) {
                    SendTakStarterKt.launchSendTak(this, to, text);
                }
                break;
            }
            case ACTION_SOS_CANCEL: {
                SosManager sosParts = sosManager;
                if (sosParts != null) {
                    sosParts.requestCancel();
                }
                break;
            }
            case ACTION_SEND_HUB: {
                app.relay.HubMessenger messenger = hubMessenger;
                String to = intent.getStringExtra("recipient");
                String text = intent.getStringExtra("text");
                if (messenger == null) {
                    Log.w(TAG, "Hub message not sent: the Hub is not set up");
                } else if (to != null && text != null) {
                    SendHubStarterKt.launchSendHub(this, messenger, to, text);
                }
                break;
            }
            case ACTION_SEND_IRIDIUM: {
                String to = intent.getStringExtra("recipient");
                String text = intent.getStringExtra("text");
                if (to != null && text != null) {
                    app.gateway.IridiumSbdStarters.launchSendIridium(this, to, text);
                }
                break;
            }
            case ACTION_SEND_LXMF: {
                String to = intent.getStringExtra("recipient");
                String text = intent.getStringExtra("text");
                if (to != null && text != null) {
                    app.gateway.SendLxmfStarterKt.launchSendLxmf(this, to, text, intent.getStringExtra("lxmf_method"),
                            intent.getByteArrayExtra("audio"), intent.getIntExtra("audio_mode", 0),
                            intent.getByteArrayExtra("image"), intent.getStringExtra("image_format"));
                }
                break;
            }
            default:
                Log.w(TAG, "Unknown gateway action " + action);
                break;
        }
    }

    /**
     * Sends one delivery of the dispatcher by its destination interface (DeliveryTarget). The
     * senders of mesh_0, iridium_0, iridium9704_0, sms_0, mqtt_0, aprs_0 and hub_0 are not in this
     * build yet: those destinations answer "not now" (retried in a minute), any other "never".
     */
    @Override
    public Object deliverMessage(String destination, byte[] payload, String text, String origin,
                                 long messageUid, String viaHex, Continuation<? super String> continuation) {
        switch (destination) {
            case "mesh_0":
                return GatewayActions.deliverToMeshNode(this, messageUid, text, continuation);
            case "sms_0":
                return GatewayActions.deliverToSms(this, messageUid, text, continuation);
            case "iridium_0":
                return app.gateway.IridiumSbdStarters.deliverToIridium(iridiumManager, payload, getDb().messageDeliveryDao(),
                        messageUid, continuation);
            case "iridium9704_0":
                return GatewayActions.deliverTo9704(modemLink, payload, continuation);
            case "mqtt_0":
            case "aprs_0":
            case "hub_0":
                return "not-now:60000 " + destination + " is not running";
            default:
                return "never:unknown destination " + destination;
        }
    }

    /** Routes an APRS packet heard on APRS-IS (GatewayDispatch 0) or on the KISS TNC (1): AprsDispatch. */
    public void dispatch(AprsPacket packet) {
        app.gateway.AprsDispatchKt.dispatchAprsPacket(this, packet);
    }

    /**
     * A message to the gateway's own APRS call (ProcessAprsMessage). No file shows a command syntax:
     * it is logged; the message is stored and routed on anyway.
     */
    public void handleAprsCommand(String bridgeCall, String from, String text) {
        Log.i(TAG, "APRS message to " + bridgeCall + " from " + from + ": " + text);
    }

    /** DeliveryCallbackDispatcher kind 1 (DeferredSender): no file shows what it sends; logged. */
    public static void send(GatewayService service, String text, int mode) {
        Log.i(TAG, "send (mode " + mode + "): " + text);
    }

    /** DeliveryCallbackDispatcher kind 3 (GatewayTargetSender): no file shows the target's kind; logged. */
    public void sendToTarget(String target, String text) {
        Log.i(TAG, "send to " + target + ": " + text);
    }

    /**
     * Starts the interface with this id through the interface manager (GatewayDispatch 5 hands
     * the id on through ServiceStarter); nothing happens while the service has no manager.
     */
    public static void startKey(GatewayService service, String key) {
        InterfaceCallbacks manager = interfaces;
        if (manager != null) {
            manager.enable(key);
        }
    }

    /** Whether a configuration map (GatewayDispatch 13) sets anything: one value not blank. */
    public boolean shouldStart(Map<String, String> configured) {
        for (String value : configured.values()) {
            if (value != null && !value.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Starts this service (again) as Android starts it, e.g. after a configuration came in. */
    public void start() {
        start(this);
    }

    /**
     * Whether settings from the Hub change the Reticulum interfaces (the TCP client and server,
     * the auto interface): then the stack must restart to take them.
     */
    public boolean reconfigureInterfaces(Map<String, String> settings) {
        for (String key : settings.keySet()) {
            if (key.startsWith("rns_tcp_") || key.equals("rns_auto_enabled")) {
                return true;
            }
        }
        return false;
    }

    /** Restarts the Reticulum stack with the stored settings, by restarting the service. */
    public void restartRns() {
        scheduleRestart(this);
    }

    /** Makes the Reticulum stack; see RnsStackStarter. Null when it can't be made. */
    public static RnsStack startRnsStack(GatewayService service, Identity identity, Function0 interfaceProvider) {
        return RnsStackStarterKt.startRnsStack(service, identity, interfaceProvider);
    }

    /** The delivery row's status for an LXMF message state. */
    public static String deliveryStateName(GatewayService service, MessageState state) {
        switch (state) {
            case SENDING:
                return "sending";
            case SENT:
                return "sent";
            case DELIVERED:
                return "delivered";
            case REJECTED:
            case FAILED:
                return "failed";
            case CANCELLED:
                return "cancelled";
            default:
                return "queued";
        }
    }

    /** The store-and-forward queue (the dispatcher) as IridiumSendCoroutine names it; null until it runs. */
    public app.dispatch.Dispatcher getDeliveryQueue() {
        return dispatcher;
    }

    /** Tells the user something went wrong (title, text) in the warnings channel. */
    public void notifyUser(String title, String text) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.notify(nextMessageNotification.getAndIncrement(), new Notification.Builder(this, "talrofen_warnings")
                    .setSmallIcon(net.talrofen.android.R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .build());
        }
    }

    /**
     * The Iridium notices by tag (IridiumMessageReceiver): notifier shows the 9704's "sees a
     * satellite" notice, callbacks dismisses a tag's notice.
     */
    public final app.gateway.SignalNotices notifier = new app.gateway.SignalNotices(this);
    public final app.gateway.SignalNotices callbacks = notifier;

    /** Whether the 9704's "sees a satellite" notices are shown; no setting in the build names them, so on. */
    public volatile boolean signalAlerts = true;

    /** Ids of the satellite messages already stored, so a repeat is not stored twice. */
    public final app.gateway.SeenMessages seenMessages = new app.gateway.SeenMessages(512);

    /** The satellite chain's shared key (iridium:shared), SatelliteChain's readSecret (ServiceStartCoroutine). */
    public static String startUp(GatewayService service) {
        return app.gateway.IridiumMtReceiver.readSatelliteSecret(service);
    }

    /** The same key as StartupStepJob reads it for SatelliteChain.decodeIncoming. */
    public static String initialize(GatewayService service) {
        return startUp(service);
    }

    /** Shows a received message (title: who from; text: the message) in the messages channel. */
    public void notifyMessage(String title, String text) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        manager.notify(nextMessageNotification.getAndIncrement(), new Notification.Builder(this, "talrofen_messages")
                .setSmallIcon(net.talrofen.android.R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }

    /**
     * Takes a location fix handed on by the location saver (after it is stored) or the minute
     * push of the last fix: it becomes the service's last location unless the stored fix is newer.
     */
    public void updateLocation(Location location) {
        Location previous = currentLocation.getValue();
        if (previous == null || previous.getTime() <= location.getTime()) {
            currentLocation.setValue(location);
        }
    }

    /** updateLocation as the static callers name it. */
    public static void updateLocation(GatewayService service, Location location) {
        service.updateLocation(location);
    }

    /** Reports the Iridium 9603 modem's link state to the interface manager as iridium_0. */
    public void onConnectionState(LinkState state) {
        InterfaceCallbacks manager = interfaces;
        if (manager == null) {
            return;
        }
        switch (state) {
            case Disconnected:
                manager.setOffline("iridium_0");
                break;
            case Connecting:
                manager.onConnecting("iridium_0");
                break;
            case Connected:
                manager.setOnline("iridium_0");
                break;
        }
    }

    /**
     * Reports a modem's link state to the interface manager under [name] (CollectManagerFlow,
     * CollectGatewayStateTask).
     */
    public void handleConnectionState(String name, LinkState state) {
        InterfaceCallbacks manager = interfaces;
        if (manager == null) {
            return;
        }
        switch (state) {
            case Disconnected:
                manager.onDisconnected(name);
                break;
            case Connecting:
                manager.onConnecting(name);
                break;
            case Connected:
                manager.onConnected(name);
                break;
        }
    }

    /** The small icons of the 9603 signal notification, by bars 0..5 (SatelliteSignalNotifier). */
    public final int[] signalIcons = {
            net.talrofen.android.R.drawable.ic_signal_0, net.talrofen.android.R.drawable.ic_signal_1,
            net.talrofen.android.R.drawable.ic_signal_2, net.talrofen.android.R.drawable.ic_signal_3,
            net.talrofen.android.R.drawable.ic_signal_4, net.talrofen.android.R.drawable.ic_signal_5};

    /**
     * The 9603 sees a satellite at [level] bars before its first session and no access rule took
     * the report on (SatelliteSignalNotifier): it becomes iridium_0's detail in the interface list.
     */
    public static void applySatelliteCount(GatewayService service, int level) {
        InterfaceCallbacks manager = interfaces;
        if (manager != null) {
            manager.setDetail("iridium_0", "Satellite in view (" + level + "/5)");
        }
    }

    /**
     * The device id TAK events carry (CotEmitter makes "TALROFEN-" + it): the ANDROID_ID, or
     * "android-unknown" when there is none.
     */
    public static String uid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null && !id.isEmpty() ? id : "android-unknown";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        running.setValue(false);
        ModemLink jspr = modemLink;
        if (jspr != null) {
            jspr.detach();
        }
        BleNodeManager node = bleManager;
        if (node != null) {
            node.disconnect();
        }
        Pacer dispatchPacer = pacer;
        if (dispatchPacer != null) {
            dispatchPacer.stop();
        }
        RnsTcpStarterKt.stopRnsTcp(this);
        app.gateway.AprsStarterKt.stopAprs();
        HubReporter reporter = hubReporter;
        if (reporter != null) {
            reporter.stop();
        }
        RnsStack stack = rnsStack;
        if (stack != null) {
            stack.stop();
        }
        relayRegistry.stopAll();
        app.mqtt.MqttManager mqtt = mqttClient;
        if (mqtt != null) {
            mqtt.disconnect();
        }
        app.gateway.LocationSource location = locationSource;
        if (location != null) {
            location.stop();
        }
        app.telemetry.report.TelemetryReporter api = this.reporter;
        if (api != null) {
            api.stop();
        }
        CoroutineScopeKt.cancel(scope, null);
        if (instance == this) {
            instance = null;
            signingService = null;
            iridiumManager = null;
            destination = null;
            modemLink = null;
            iridiumModem = null;
            jsprSession = null;
            kissConnection = null;
            aprsMessageTracker = null;
            dispatchRegistry = null;
            accessRules = null;
            cotEmitter = null;
            takBridge = null;
            interfaces = null;
            hubDaoHolder = null;
            hubReporter = null;
            hub = null;
            hubMessenger = null;
            relayClient = null;
            net.talrofen.android.sms.SmsReceiver.gatewayListener = null;
            bleManager = null;
            bleNodeManager = null;
            rnsStack = null;
            linkScheduler = null;
            autoInterface = null;
            rnodeInterface = null;
            rnsTcpServer = null;
            rnsTcpClient = null;
            deadManSwitch = null;
            sosWatchdog = null;
            selrelixInterface = null;
            mqttInterface = null;
            mqttClient = null;
            passModeManager = null;
        }
        super.onDestroy();
    }

    /** Creates the channels of the gateway's notifications (the ongoing one, Iridium, SOS, warnings). */
    private void createChannels() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_GATEWAY, "Gateway", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("talrofen_messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("talrofen_iridium_status", "Iridium status", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("talrofen_sos", "SOS", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel("talrofen_warnings", "Warnings", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel("talrofen_warning_tests", "Warning tests", NotificationManager.IMPORTANCE_DEFAULT));
    }

    /** The ongoing notification; a tap opens MainActivity. */
    private Notification buildNotification() {
        PendingIntent open = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(this, CHANNEL_GATEWAY)
                .setSmallIcon(net.talrofen.android.R.drawable.ic_notification)
                .setContentTitle("TalroFen gateway")
                .setContentText(statusText)
                .setOngoing(true)
                .setContentIntent(open)
                .build();
    }

    /**
     * Enters the foreground under notification id 1: connected-device type, plus location when a
     * location permission is granted (Android 14 refuses the location type without it).
     */
    private void startInForeground() {
        Notification notification = buildNotification();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification);
        } else if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            AndroidCompat.startForegroundTypes24(this, notification);
        } else {
            AndroidCompat.startForegroundTypeConnected(this, notification);
        }
    }

    /**
     * Leaves the foreground and stops the service; onDestroy then cancels the scope. A suspend
     * function (the frame is ServiceStopContinuation) that finishes without suspending.
     */
    public final Object stopGateway(Continuation<? super Unit> continuation) {
        Log.i(TAG, "Stopping the gateway");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        stopSelf();
        return Unit.INSTANCE;
    }

    /** Starts the service as Android starts a foreground service. */
    public static void start(Context context) {
        context.startForegroundService(new Intent(context, GatewayService.class));
    }

    /** Stops the service and starts it again. */
    public static void restart(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        app.stopService(new Intent(app, GatewayService.class));
        start(app);
    }

    /**
     * Restarts the service from the main thread once the current work (e.g. the reply to a hub
     * reboot command) has returned.
     */
    public static void scheduleRestart(GatewayService service) {
        Context app = service.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> restart(app));
    }
}
