/*
 * Bundles many small UI actions into one no-argument function: the constructor stores up to three
 * untyped arguments plus a case index, and invoke() casts those arguments to the types that case
 * expects and runs it. An action either updates Compose state and shows toasts directly, launches
 * a coroutine task on a CoroutineScope passed as firstArg, or touches process-wide state on
 * GatewayService and FirmwareUpdater2, such as the current location, predicted passes, BLE node
 * manager, hub reporter and pending firmware image. Every case returns Unit except case 0, which
 * returns the list of upcoming satellite passes.
 */
package app.gateway;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.ContactEntity;
import net.talrofen.android.data.WarningEntity;
import net.talrofen.android.hub.HubReporter;
import net.talrofen.android.service.GatewayService;

import org.osmdroid.api.IMapController;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import app.ble.BleNodeManager;
import app.ble.BleStartLauncher;
import app.ble.EraseState;
import app.ble.FirmwareUpdater2;
import app.ble.ImageData;
import app.talvedex.ProvisionRequest;
import app.talvedex.ServiceController;
import app.talvedex.SyncLambda;
import app.directory.ByteUtils;
import app.directory.PermissionUtil;
import app.directory.RnsStack;
import app.welrora.delivery.LxmRouter;
import app.mesh.rns.DispatchFunction;
import app.model.Item;
import app.orbit.PassPrediction;
import app.orbit.SatelliteTle;
import app.orbit.TleRepository;
import app.orbit.TleSet;
import app.rnode.BackgroundTask;
import app.rnode.DeviceScanCallback;
import app.sorting.FieldComparator;
import app.store.PreferenceKeys;
import app.ui2.AcknowledgeWarningTask;
import app.ui2.DeleteContactTask;
import app.ui2.InvertSettingFlag;
import app.ui2.PingProbeTask;
import app.ui2.SendMessageTask;
import app.ui2.ShareDebugZipTask;
import app.ui2.StateResetAction;
import app.voice.VoiceNotePlayer;

public final class ActionLambda implements Function0, app.compose.function.Thunk {
    /**
     * Selects the branch of invoke(). Values 0 to 17 have their own case, and every other value
     * runs the default warning-acknowledge branch.
     */
    public final int caseIndex;
    /**
     * The three arguments have no fixed type. Each case casts them, so a caller must pass exactly
     * the types its case expects or invoke() throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ActionLambda(Object first, Object second, Object third, int i) {
        this.caseIndex = i;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Case 0 returns upcoming satellite passes and keeps a shared cache: firstArg holds
            // the time of the last computation in milliseconds, secondArg the cached sorted pass
            // list, and thirdArg the TLE repository.
            case 0: {
                long nowMs = System.currentTimeMillis();
                Ref.LongRef lastComputed = (Ref.LongRef) this.firstArg;
                Ref.ObjectRef cachedPasses = (Ref.ObjectRef) this.secondArg;
                Collection cached = (Collection) cachedPasses.element;

                Object result;
                // Recompute when the cache is older than five minutes or empty
                if (nowMs - lastComputed.element >= 300000L || cached.isEmpty()) {
                    TleSet dbTles;
                    try {
                        // runBlocking blocks the calling thread until the repository coroutine
                        // yields the TLE set; an interrupt while waiting is rethrown unchecked.
                        dbTles = (TleSet) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                new AwaitSourceCoroutine((TleRepository) this.thirdArg, null));
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    List tles = dbTles.tles;
                    Location location = (Location) GatewayService.currentLocation.getValue();

                    // With no TLEs or no known position the method returns an empty list and
                    // leaves the cache and timestamp untouched, so the next call tries again.
                    if (!tles.isEmpty() && location != null) {
                        long t0 = System.currentTimeMillis();
                        double lat = location.getLatitude();
                        double lon = location.getLongitude();
                        // Location altitude is in metres and is passed on in kilometres, so 1500 m
                        // becomes 1.5.
                        double altKm = location.getAltitude() / 1000.0;
                        // The prediction window runs from three hours before now to six hours
                        // after, in Unix seconds. For nowMs = 50,000,000 the seconds value is
                        // 50,000, so fromUnix = 39,200 and toUnix = 71,600.
                        long fromUnix = nowMs / 1000 - 10800;
                        long toUnix = nowMs / 1000 + 21600;

                        ArrayList allPasses = new ArrayList();
                        for (SatelliteTle tle : (List<SatelliteTle>) tles) {
                            Iterable tlePasses;
                            try {
                                // A satellite whose prediction throws is logged and counted as
                                // having no passes, so one bad element set does not stop the rest.
                                tlePasses = ByteUtils.predictPasses(tle, lat, lon, altKm, fromUnix, toUnix, 5.0);
                            } catch (Exception e) {
                                Log.w("TalroFen", "SGP4 failed for " + tle.getName() + ": " + e.getMessage());
                                tlePasses = EmptyList.INSTANCE;
                            }
                            CollectionsKt.toCollection(tlePasses, allPasses);
                        }

                        List prePass = CollectionsKt.sortedWith(allPasses, new FieldComparator(2));
                        long computeMs = System.currentTimeMillis() - t0;
                        // The age in hours uses integer division, so a set 7,300 seconds old is
                        // logged as 2h.
                        String msg = "Pass prediction: " + tles.size() + " TLEs (" + dbTles.source + ", " + (TleSet.ageSeconds(dbTles) / 3600) + "h old), " + prePass.size() + " passes, " + computeMs + "ms";
                        Log.i("TalroFen", msg);

                        // The cache and the shared predictedPasses flow both get the full sorted
                        // list, including passes already over. If that list is empty,
                        // cached.isEmpty() forces a recompute on every later call.
                        cachedPasses.element = prePass;
                        MutableStateFlow passFlow = GatewayService.predictedPasses;
                        passFlow.setValue(prePass);
                        lastComputed.element = nowMs;

                        // Only passes whose losUnix is at or after the current second are
                        // returned. With now at second 50,000, a pass with losUnix 49,999 is
                        // dropped and one with 50,000 is kept.
                        ArrayList filtered = new ArrayList();
                        Iterator filtIter = prePass.iterator();
                        while (filtIter.hasNext()) {
                            Object el = filtIter.next();
                            if (((PassPrediction) el).losUnix >= nowMs / 1000) { filtered.add(el); }
                        }
                        result = filtered;
                    } else {
                        result = EmptyList.INSTANCE;
                    }
                } else {
                    // On the fresh-cache path the same losUnix filter is applied to the cached
                    // list, without touching the repository, the flow or the timestamp.
                    ArrayList filtered = new ArrayList();
                    Iterator filtIter = cached.iterator();
                    while (filtIter.hasNext()) {
                        Object el = filtIter.next();
                        if (((PassPrediction) el).losUnix >= nowMs / 1000) { filtered.add(el); }
                    }
                    result = filtered;
                }
                return result;
            }
            // Case 1 calls join with the request's bridgeId and hubHost, the application context
            // and a SyncLambda built from the request, then runs the Function0 in thirdArg as soon
            // as join returns.
            case 1: {
                ProvisionRequest request = (ProvisionRequest) this.firstArg;
                Context ctx = (Context) this.secondArg;
                Context appCtx = ctx.getApplicationContext();
                SyncLambda lambda4 = new SyncLambda(request);
                ServiceController.join(request.bridgeId, request.hubHost, appCtx, lambda4);
                ((Function0) this.thirdArg).invoke();
                return Unit.INSTANCE;
            }
            case 2:
                // Case 2 reads the Number in thirdArg: -1 stops the voice note player, and any
                // other value starts playing the secondArg bytes with id -1.
                if (((Number) ((MutableState) this.thirdArg).getValue()).longValue() == -1L) {
                    VoiceNotePlayer.INSTANCE.stop();
                } else {
                    VoiceNotePlayer.INSTANCE.play((Context) this.firstArg, -1L, (byte[]) this.secondArg);
                }
                return Unit.INSTANCE;
            case 3: {
                MutableState st = (MutableState) this.secondArg;
                // Case 3 toggles a string selection. A state equal to firstArg is cleared to null,
                // otherwise it is set to firstArg: state "a" with firstArg "a" becomes null, and
                // with "b" it becomes "b". The int state is set to 100 in both outcomes.
                boolean eq = Intrinsics.areEqual((String) st.getValue(), (String) this.firstArg);
                String toggled = !eq ? (String) this.firstArg : null;
                st.setValue(toggled);
                ((MutableIntState) this.thirdArg).setIntValue(100);
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4, 5, 7, 16 and the default hand their arguments to a task launched on the
                // scope in firstArg and return without waiting for that task.
                DeleteContactTask delTask = new DeleteContactTask((AppDatabase) this.secondArg, (ContactEntity) this.thirdArg, null);
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delTask);
                return Unit.INSTANCE;
            }
            case 5: {
                InvertSettingFlag settings = new InvertSettingFlag((PreferenceKeys) this.secondArg, (MutableState) this.thirdArg, null);
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, settings);
                return Unit.INSTANCE;
            }
            case 6: {
                Location v11 = (Location) ((MutableState) this.thirdArg).getValue();
                // Case 6 needs a known position; without one it only shows a short toast.
                if (v11 == null) {
                    Toast.makeText((Context) this.firstArg, "Your position is not known yet.", 0).show();
                } else {
                    MapView mapView = (MapView) this.secondArg;
                    IMapController controller = mapView.getController();
                    double latitude = v11.getLatitude();
                    double longitude = v11.getLongitude();
                    // Zoom never decreases here: a current zoom of 12 animates to 15, and 17 stays
                    // 17, over a 600 ms animation.
                    controller.animateTo(new GeoPoint(latitude, longitude), Double.valueOf(Math.max(mapView.getZoomLevelDouble(), 15.0d)), Long.valueOf(600L));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SendMessageTask sendTask = new SendMessageTask((PreferenceKeys) this.secondArg, (Item) this.thirdArg, null);
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sendTask);
                return Unit.INSTANCE;
            }
            case 8: {
                String clean = (String) this.firstArg;
                // Case 8 accepts a key only if it has exactly 64 characters and each is a hex
                // digit of either case. An empty string or 63 characters fails the length test,
                // and 64 characters containing a 'g' ends the loop at that character.
                if (clean.length() == 64) {
                    String toCheck = "0123456789abcdefABCDEF";
                    boolean allHex = true;
                    int i = 0;
                    while (true) {
                        if (i >= clean.length()) {
                            break;
                        }
                        if (!StringsKt.contains(toCheck, clean.charAt(i), false)) {
                            allHex = false;
                            break;
                        }
                        i++;
                    }
                    if (allHex) {
                        ((Function1) this.secondArg).invoke(clean);
                        // Only a valid key reaches the callback in secondArg; every failure falls
                        // through to the long error toast below.
                        Toast.makeText((Context) this.thirdArg, "Key saved", 0).show();
                        return Unit.INSTANCE;
                    }
                }
                Toast.makeText((Context) this.thirdArg, "Invalid key — 64 hex chars required", 1).show();
                return Unit.INSTANCE;
            }
            case 9: {
                String sym = (String) this.firstArg;
                MutableState s = (MutableState) this.secondArg;
                String cur = (String) s.getValue();
                // Case 9 appends a symbol. A blank field is replaced by it; otherwise the trimmed
                // text gets a space and the symbol, so "  ab " plus "x" gives "ab x". The thirdArg
                // state is then cleared to null.
                boolean blank = StringsKt.isBlank(cur);
                if (!blank) {
                    cur = StringsKt.trim((String) s.getValue()).toString() + " " + sym;
                } else {
                    cur = sym;
                }
                s.setValue(cur);
                ((MutableState) this.thirdArg).setValue(null);
                return Unit.INSTANCE;
            }
            // Case 10 passes secondArg to the callback in firstArg and then sets the thirdArg flag
            // to false.
            case 10:
                ((Function1) this.firstArg).invoke((String) this.secondArg);
                ((MutableState) this.thirdArg).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11: {
                ((MutableState) this.thirdArg).setValue(Boolean.FALSE);
                // Case 11 clears its flag and stops any running BLE scan before it asks
                // GatewayService to connect, through a CONNECT_MESH intent carrying the device
                // address.
                BleNodeManager bleMgr = GatewayService.bleNodeManager;
                if (bleMgr != null) { bleMgr.stopScanning(); }
                Context ctx = (Context) this.firstArg;
                Intent svcIntent = new Intent(ctx, GatewayService.class)
                        .setAction("net.talrofen.android.CONNECT_MESH")
                        .putExtra("address", ((BluetoothDevice) this.secondArg).getAddress());
                ctx.startService(svcIntent);
                return Unit.INSTANCE;
            }
            case 12: {
                RnsStack stack = (RnsStack) this.firstArg;
                // Case 12 requests a sync only when both the stack and its router exist, but the
                // counter increment and the toast happen even when they do not.
                if (stack != null) {
                    LxmRouter router = stack.lxmfRouter;
                    if (router != null) { LxmRouter.requestSync(router); }
                }
                MutableState state = (MutableState) this.thirdArg;
                state.setValue(((Number) state.getValue()).intValue() + 1);
                Toast.makeText((Context) this.secondArg, "Syncing from the propagation node", 0).show();
                return Unit.INSTANCE;
            }
            case 13: {
                String[] perms;
                // Case 13 chooses the Bluetooth permissions for this API level: scan and connect
                // on API 31 and later, fine location before that.
                if (Build.VERSION.SDK_INT >= 31) {
                    perms = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
                } else {
                    perms = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                }

                int i = 0;
                int length = perms.length;
                while (true) {
                    if (i < length) {
                        // The first permission whose state is non-zero shows the toast and breaks
                        // out, so the scan starts only when every permission passes.
                        if (PermissionUtil.permissionState((Context) this.firstArg, perms[i]) != 0) {
                            Toast.makeText((Context) this.firstArg, "Grant the Bluetooth permissions on the Setup tab first", 0).show();
                            break;
                        }
                        i++;
                        continue;
                    } else {
                        // Results from an earlier scan are cleared and the scanning flag is raised
                        // before the adapter is checked; the else branch below lowers the flag
                        // again if the scan cannot start.
                        SnapshotStateList registry = (SnapshotStateList) this.secondArg;
                        registry.clear();
                        MutableState scanning = (MutableState) this.thirdArg;
                        scanning.setValue(Boolean.TRUE);
                        DispatchFunction devCb = new DispatchFunction(registry, 10);
                        StateResetAction doneCb = new StateResetAction(6, (runtime.MutableState) (Object) scanning);

                        Object bluetoothService = ((Context) this.firstArg).getSystemService("bluetooth");
                        BluetoothManager manager = null;
                        if (bluetoothService instanceof BluetoothManager) {
                            manager = (BluetoothManager) bluetoothService;
                        }
                        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
                        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
                        // adapter.isEnabled() is reached only when scanner is non-null, which
                        // needs a non-null adapter.
                        if (scanner != null && adapter.isEnabled()) {
                            // Each scan gets a fresh found set, passed to the callback together
                            // with devCb.
                            HashSet foundSet = new HashSet();
                            DeviceScanCallback scanCallback = new DeviceScanCallback(foundSet, devCb);
                            // Scan mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
                            ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
                            scanner.startScan(null, settings, scanCallback);

                            // Stop the scan after ten seconds
                            Handler handler = new Handler(Looper.getMainLooper());
                            BackgroundTask stopScanTask = new BackgroundTask(scanner, scanCallback, doneCb, 0);
                            handler.postDelayed(stopScanTask, 10000L);
                        } else {
                            scanning.setValue(Boolean.FALSE);
                            Toast.makeText((Context) this.firstArg, "Bluetooth is off", 0).show();
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                HubReporter hub = GatewayService.hubReporter;
                MutableState status = (MutableState) this.secondArg;
                // Case 14 probes the hub only while it is connected. running is set to true and
                // status to "..." before the task launches; when the hub is disconnected, only the
                // status changes.
                if (hub != null && hub.isConnected()) {
                    MutableState running = (MutableState) this.thirdArg;
                    running.setValue(Boolean.TRUE);
                    status.setValue("...");
                    PingProbeTask pingTask = new PingProbeTask(hub, status, running, null);
                    BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pingTask);
                } else {
                    status.setValue("Not connected");
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Case 15 starts a firmware update over BLE with the image in secondArg.
                Context firmwareCtx = (Context) this.firstArg;
                ImageData image = (ImageData) this.secondArg;
                State targetState = (MutableState) this.thirdArg;
                String effectiveAddr;
                Context appCtx = firmwareCtx.getApplicationContext();
                BleNodeManager bleNodeMgr = GatewayService.bleNodeManager;
                // Prefer the connected node's address, else the typed-in target
                if (bleNodeMgr == null || (effectiveAddr = bleNodeMgr.connectedAddress) == null) {
                    // A blank typed target counts as no address.
                    effectiveAddr = (String) targetState.getValue();
                    if (StringsKt.isBlank(effectiveAddr)) {
                        effectiveAddr = null;
                    }
                }
                // If an update is already active, the case does nothing and shows nothing.
                if (!FirmwareUpdater2.isActive()) {
                    // When no address was found, the connected address is read again, with an
                    // empty string as the fallback, so effectiveAddr is never null past this
                    // point.
                    if (effectiveAddr == null) {
                        String deviceAddress;
                        if (bleNodeMgr != null) {
                            deviceAddress = bleNodeMgr.connectedAddress;
                        } else {
                            deviceAddress = null;
                        }
                        if (deviceAddress != null) {
                            effectiveAddr = deviceAddress;
                        } else {
                            effectiveAddr = "";
                        }
                    }
                    FirmwareUpdater2.pendingImage = image;
                    FirmwareUpdater2.pendingImageName = effectiveAddr;
                    EraseState previous = FirmwareUpdater2.eraseState;
                    // An earlier erase state whose code is 1 or more is kept; a null state or one
                    // with a lower code is reset to Unknown.
                    FirmwareUpdater2.eraseState = previous != null && 1 <= previous.code ? previous : EraseState.Unknown;
                    BleStartLauncher active = new BleStartLauncher(appCtx, bleNodeMgr, effectiveAddr, image, null);
                    // The job runs on FirmwareUpdater2.scope rather than on a caller scope, and it
                    // is stored as activeJob.
                    FirmwareUpdater2.activeJob = BuildersKt.launch(FirmwareUpdater2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, active);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState sharing = (MutableState) this.secondArg;
                // Case 16 raises the sharing flag before launching the task that receives both the
                // context and that flag.
                sharing.setValue(Boolean.TRUE);
                ShareDebugZipTask crashTask = new ShareDebugZipTask((Context) this.thirdArg, sharing, null);
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, crashTask);
                return Unit.INSTANCE;
            }
            // Case 17 resets three float states to 1, 0 and 0.
            case 17:
                ((MutableFloatState) this.firstArg).setFloatValue(1.0f);
                ((MutableFloatState) this.secondArg).setFloatValue(0.0f);
                ((MutableFloatState) this.thirdArg).setFloatValue(0.0f);
                return Unit.INSTANCE;
            // Any caseIndex not matched above, negatives included, acknowledges the warning in
            // thirdArg through a task on the scope in firstArg.
            default: {
                AcknowledgeWarningTask ackTask = new AcknowledgeWarningTask((AppDatabase) this.secondArg, (WarningEntity) this.thirdArg, null);
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ackTask);
                return Unit.INSTANCE;
            }
        }
    }
}
