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
import android.util.Log;

import app.compat.AndroidCompat;
import app.flow.ServiceHandle;
import app.gateway.GatewayServiceCompanion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.talrofen.android.MainActivity;

/**
 * The gateway: a foreground service (notification id 1) that owns the coroutine scope the
 * gateway's parts run on, and the static fields through which those parts find each other.
 * Started by MainActivity, by the boot receiver (auto-start) and by the action intents below.
 */
public class GatewayService extends Service {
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
        readyGate.complete(Unit.INSTANCE);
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
     * Routes an action intent to the part that does it. The parts (senders, node connection, SOS)
     * are built by other issues; until a part is in the build its action is logged and dropped.
     */
    private void handleAction(String action, Intent intent) {
        switch (action) {
            case ACTION_CONNECT_MESH:
            case ACTION_DISCONNECT_MESH:
            case ACTION_RESTART_RNODE:
            case ACTION_SEND_MESH:
            case ACTION_SEND_SMS:
            case ACTION_SEND_HUB:
            case ACTION_SEND_TAK:
            case ACTION_SEND_IRIDIUM:
            case ACTION_SEND_LXMF:
            case ACTION_SOS_CANCEL:
                Log.w(TAG, "Gateway action " + action + " not handled: its part is not in this build");
                break;
            default:
                Log.w(TAG, "Unknown gateway action " + action);
                break;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        if (instance == this) {
            instance = null;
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
                .setContentText("Gateway running")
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
