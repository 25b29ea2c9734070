/*
 * Packs up to five captured objects and a branch number so that one UI callback can be run later
 * through invoke(). Each constructor fixes the branch and puts its arguments into fixed slots. The
 * general six-argument constructor is the only shown way to build branches 2, 3, 4 and 6. invoke()
 * switches on the branch, casts the slots back to the types that case expects, updates state
 * holders, and either hands a task object to X2.y_2.q or acts directly on a map, a toast or a BLE
 * scan.
 */
package app.ui2;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Base64;

import app.ble.BleNodeManager;
import contacts.ContactIdentity;
import contacts.ContactSource;
import app.db.MBTilesInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.store.PreferenceKeys;

import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.AuditLogDao;
import net.talrofen.android.data.ContactEntity;
import net.talrofen.android.engine.SigningService;
import net.talrofen.android.service.GatewayService;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class DeferredAction implements Function0, app.compose.function.Thunk {

    /**
     * Picks the case run by invoke(). Any value other than 0 to 7 falls to the default case, which
     * expects an MBTilesInfo in param1.
     */
    public final int branch;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final Object param1;
    public final Object param5;

    /**
     * Slots are not filled in argument order. The first argument goes to param2, the second to
     * param3, the third to param4, the fourth to param1 and the fifth to param5. Callers must pass
     * arguments in the order the chosen case reads these slots.
     */
    public DeferredAction(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int branch) {
        this.branch = branch;
        this.param2 = first;
        this.param3 = second;
        this.param4 = third;
        this.param1 = fourth;
        this.param5 = fifth;
    }

    /**
     * Branch 0: the state at param3 is set true, then it is passed along with param4 to an
     * AuditStateLoader that also gets the signing service and audit DAO.
     */
    public DeferredAction(final X2.w_2 coroutineScope, final L.b0_2 mutableState, final SigningService signingService, final AuditLogDao auditLogDao, final L.b0_2 mutableState2) {
        this.branch = 0;
        this.param2 = coroutineScope;
        this.param3 = mutableState;
        this.param1 = signingService;
        this.param5 = auditLogDao;
        this.param4 = mutableState2;
    }

    /**
     * Branch 1: param3 is cleared before the contact is written through param5.
     */
    public DeferredAction(final ContactIdentity contactIdentity, final ContactSource contactSource, final c3.c_2 contextScope, final L.b0_2 mutableState, final AppDatabase appDatabase) {
        this.branch = 1;
        this.param2 = contactIdentity;
        this.param4 = contactSource;
        this.param1 = contextScope;
        this.param3 = mutableState;
        this.param5 = appDatabase;
    }

    /**
     * Branch 5 reads param2 both as the launch scope and as an argument to DeleteAccessRuleAction.
     */
    public DeferredAction(final L.b0_2 mutableState, final X2.w_2 coroutineScope, final Context context, final AccessRuleEntity accessRuleEntity, final AppDatabase appDatabase) {
        this.branch = 5;
        this.param2 = coroutineScope;
        this.param4 = context;
        this.param3 = mutableState;
        this.param1 = appDatabase;
        this.param5 = accessRuleEntity;
    }

    public DeferredAction(final MBTilesInfo mbTilesInfo, final X2.w_2 coroutineScope, final L.b0_2 mutableState, final L.b0_2 mutableState2, final PreferenceKeys preferenceKeys) {
        this.branch = 8;
        this.param1 = mbTilesInfo;
        this.param2 = coroutineScope;
        this.param3 = mutableState;
        this.param4 = mutableState2;
        this.param5 = preferenceKeys;
    }

    /**
     * Branch 7 stores the launcher in param4 and the device collection in param1, matching the
     * casts in case 7.
     */
    public DeferredAction(final d.h_2 permissionLauncher, final V.t_2 devices, final Context context, final L.b0_2 mutableState, final X2.w_2 coroutineScope) {
        this.branch = 7;
        this.param4 = permissionLauncher;
        this.param1 = devices;
        this.param5 = context;
        this.param3 = mutableState;
        this.param2 = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                ((L.b0_2)this.param3).setValue(true);
                X2.y_2.q((X2.w_2)this.param2, null, (L2.e_2) (Object) new AuditStateLoader((SigningService)this.param1, (AuditLogDao)this.param5, (L.b0_2)this.param4, (L.b0_2)this.param3, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                final ContactIdentity contactIdentity = (ContactIdentity)this.param2;
                final String id = contactIdentity.id();
                // The stored key is the Base64 text of the raw public key bytes, not the bytes
                // themselves.
                final String encodeToString = Base64.getEncoder().encodeToString(contactIdentity.publicKey);
                Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
                ((L.b0_2)this.param3).setValue(null);
                // ContactEntity gets two times: the identity's own timestamp and the current
                // wall-clock time in milliseconds.
                X2.y_2.q((c3.c_2)this.param1, null, new UpsertContactTask((AppDatabase)this.param5, new ContactEntity(id, contactIdentity.name, encodeToString, contactIdentity.address, contactIdentity.alias, ((ContactSource)this.param4).name(), contactIdentity.timestamp, System.currentTimeMillis()), null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function1)this.param2).invoke(null);
                // The Function1 in param2 is called with null before the delivery-error task is
                // queued.
                X2.y_2.q((c3.c_2)this.param3, null, new ShowDeliveryErrorTask((AppDatabase)this.param4, (MessageDeliveryStatus)this.param1, (Context)this.param5, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                ((L.b0_2)this.param3).setValue(true);
                final Location location = (Location)((L.b0_2)this.param4).getValue();
                // The map is centred only when a location exists and param1 holds no point yet.
                // Once param1 is set, later calls skip this step until something resets it.
                if (location != null && ((L.b0_2)this.param1).getValue() == null) {
                    final GeoPoint geoPoint = new GeoPoint(location.getLatitude(), location.getLongitude());
                    ((L.b0_2)this.param1).setValue(geoPoint);
                    // Accuracy picks the zoom. For example, 300 falls in the ≤500 band and gives
                    // 15.0, while anything above 15000 gives 9.0. The animation runs for 600 ms.
                    final double accuracy = ((Number)((L.b0_2)this.param5).getValue()).doubleValue();
                    // Larger values zoom the map further out
                    ((MapView)this.param2).getController().animateTo(geoPoint, (Double)(accuracy <= 100.0 ? 17.0
                            : accuracy <= 250.0 ? 16.0
                            : accuracy <= 500.0 ? 15.0
                            : accuracy <= 1000.0 ? 14.0
                            : accuracy <= 2500.0 ? 13.0
                            : accuracy <= 5000.0 ? 12.0
                            : accuracy <= 15000.0 ? 11.0 : 9.0), (Long)600L);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((L.b0_2)this.param3).setValue(true);
                // The four state holders go to SubmitTextTask, including param3, which was just
                // set true.
                X2.y_2.q((c3.c_2)this.param2, null, new SubmitTextTask((L.b0_2)this.param4, (L.b0_2)this.param1, (L.b0_2)this.param5, (L.b0_2)this.param3, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                final V2.g_2 sharedState = AccessRulesScreen.sharedState;
                ((L.b0_2)this.param3).setValue(null);
                X2.y_2.q((X2.w_2)this.param2, null, new DeleteAccessRuleAction((AppDatabase)this.param1, (AccessRuleEntity)this.param5, (X2.w_2)this.param2, null), 3);
                // Duration 0 is Toast.LENGTH_SHORT. The message is shown on the same call that
                // queues the deletion.
                Toast.makeText((Context)this.param4, (CharSequence)"Rule deleted", 0).show();
                return Unit.INSTANCE;
            }
            case 6: {
                ((L.b0_2)this.param3).setValue(null);
                // Both strings and the context come straight from the general constructor's third,
                // fourth and fifth arguments.
                X2.y_2.q((X2.w_2)this.param2, null, new RepinBridgeKeyTask((String)this.param4, (Context)this.param1, (String)this.param5, null), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                // API 31 and above need the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime
                // permissions as well as fine location. Older versions only ask for fine location.
                final String[] permissions = ((android.os.Build.VERSION.SDK_INT >= 31) ? new String[] { "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION" } : new String[] { "android.permission.ACCESS_FINE_LOCATION" });
                final ArrayList list = new ArrayList<Object>();
                for (int length = permissions.length, i = 0; i < length; ++i) {
                    final String s = permissions[i];
                    // Each permission for which I3.Z_2.p returns a nonzero value is kept. The
                    // launcher then receives just those permissions.
                    if (I3.Z_2.p((Context)this.param5, s) != 0) {
                        list.add(s);
                    }
                }
                // Ask for any missing permissions first; otherwise start a fresh scan
                if (!list.isEmpty()) {
                    ((d.h_2)this.param4).I(list.toArray(new String[0]));
                }
                else {
                    ((L.b0_2)this.param3).setValue(true);
                    ((V.t_2)this.param1).clear();
                    final BleNodeManager manager = GatewayService.bleNodeManager;
                    // The static manager may be null. In that case the flag is already set and the
                    // list already cleared, but no task is queued and no scan starts.
                    if (manager != null) {
                        X2.y_2.q((X2.w_2)this.param2, null, new GatewayStartTask(manager, (V.t_2)this.param1, null), 3);
                        // The scan starts after GatewayStartTask has been handed the same device
                        // collection that was just emptied.
                        BleNodeManager.startScan(manager);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The download is named by the tile set's filename. It runs directly rather than
                // through X2.y_2.q here, with the scope, both states and preferences passed in.
                MapSettingsScreen.startDownload((X2.w_2)this.param2, (L.b0_2)this.param3, (L.b0_2)this.param4, (PreferenceKeys)this.param5, ((MBTilesInfo)this.param1).filename);
                return Unit.INSTANCE;
            }
        }
    }
}
