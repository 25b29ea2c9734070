/*
 * Bundles several unrelated callbacks into one Function1 whose branch is chosen by caseId, with
 * the four captured objects cast to whatever that branch needs. Case 0 pairs each navigation route
 * string with its content object, and case 1 turns the current permission state into Granted,
 * AskAgain or GoToSettings flags. Cases 2 to 5 handle a reordered contact list, a picked image
 * uri, Bluetooth permission results and digit-only interval input, mostly by updating MutableState
 * and handing a task object to X2.y_2.q. Every other caseId applies a directory sync payload to a
 * DirectoryState: each key rotation in order, then an optional snapshot. That branch stores the
 * ApplyResult in a Ref and returns the new state.
 */
package app.ui.screens;

import app.directory.DirectoryClient;
import app.directory.PermissionUtil;
import app.directory.RangeUtils;
import app.directory.RnsStack;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.ui2.ApplyIntervalTask;
import app.ui2.ResizeImageTask;
import app.ui2.SaveContactList;
import app.ui2.ScheduleBridgeSync;
import app.ui2.TextHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import app.ble.BleNodeManager;
import app.db.KeyedComparator;
import app.directory2.ApplyResult;
import app.directory2.DirAddress;
import app.directory2.DirContact;
import app.directory2.DirGroup;
import app.directory2.DirSkip;
import app.directory2.DirectoryPolicy;
import app.directory2.DirectoryState;
import app.directory2.EnvelopeVerifier;
import app.directory2.SyncException;
import app.chat.ui.PermissionResult;
import app.store.PreferenceKeys;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.service.GatewayService;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NavActionHandler implements Function1 {
    /**
     * Picks the branch in invoke: values 0 to 5 have their own case, and any other value falls
     * through to the directory-sync branch.
     */
    public final int caseId;
    /**
     * The captured values keep a different meaning in each case; each is cast only inside its
     * branch, so a wrong type fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * caseId is the last constructor argument even though it is the first field; callers must pass
     * the four captured objects in the order their case reads them.
     */
    public NavActionHandler(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (this.caseId) {
            case 0:
                // The argument is the graph builder; checkNotNullParameter throws on null before
                // any route is added.
                NavGraphBuilder NavHost = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                L2.c_2 function1 = (L2.c_2) first;
                // Route "home", "messages" and "setup" share RouteContent with function1 and
                // differ only in the index 0, 1 or 2; "chat/{peer}" and "setup/{section}" carry a
                // path placeholder in the route string.
                b1.h_2.k(NavHost, "home", new T.a(-1183028920, new RouteContent(function1, 0), true));
                b1.h_2.k(NavHost, "messages", new T.a(169203903, new RouteContent(function1, 1), true));
                AppDatabase appDatabase = (AppDatabase) second;
                L2.a thunk = (L2.a) third;
                b1.h_2.k(NavHost, "chat/{peer}", new T.a(2116934336, new PeerRouteContent(0, appDatabase, thunk), true));
                // Unlike the other routes, "map" passes the shared MapRouteContent.instance
                // directly rather than a new T.a wrapper.
                b1.h_2.k(NavHost, "map", MapRouteContent.instance);
                r1.z_2 navController = (r1.z_2) fourth;
                // PeerRouteContent is reused with index 1 for "people", this time given function1
                // and the object from fourth instead of the database and thunk.
                b1.h_2.k(NavHost, "people", new T.a(1717427906, new PeerRouteContent(1, function1, navController), true));
                b1.h_2.k(NavHost, "setup", new T.a(-629808957, new RouteContent(function1, 2), true));
                b1.h_2.k(NavHost, "setup/{section}", new T.a(1317921476, new SectionRoute(thunk, function1, navController), true));
                // Each NavigationRouteContent receives thunk plus an index from 0 to 12, and the
                // index is unique per route; adding a route here means choosing an index no other
                // route uses.
                b1.h_2.k(NavHost, "passes", new T.a(-1029315387, new NavigationRouteContent(thunk, 11), true));
                // NavRouteContent gets both thunk and function1; "radio-config" uses index 1 and
                // "sos" further down uses index 0.
                b1.h_2.k(NavHost, "radio-config", new T.a(918415046, new NavRouteContent(thunk, function1, 1), true));
                b1.h_2.k(NavHost, "rules", new T.a(-1428821817, new NavigationRouteContent(thunk, 12), true));
                b1.h_2.k(NavHost, "interfaces", new T.a(-28548941, new NavigationRouteContent(thunk, 0), true));
                b1.h_2.k(NavHost, "deliveries", new T.a(1919181492, new NavigationRouteContent(thunk, 1), true));
                b1.h_2.k(NavHost, "topology", new T.a(-428055371, new NavigationRouteContent(thunk, 2), true));
                b1.h_2.k(NavHost, "geofence", new T.a(1519675062, new NavigationRouteContent(thunk, 3), true));
                b1.h_2.k(NavHost, "audit", new T.a(-827561801, new NavigationRouteContent(thunk, 4), true));
                b1.h_2.k(NavHost, "credentials", new T.a(1120168632, new NavigationRouteContent(thunk, 5), true));
                b1.h_2.k(NavHost, "decrypt", new T.a(-1227068231, new NavigationRouteContent(thunk, 6), true));
                b1.h_2.k(NavHost, "nodelog", new T.a(720662202, new NavigationRouteContent(thunk, 7), true));
                b1.h_2.k(NavHost, "support", new T.a(-1626574661, new NavigationRouteContent(thunk, 8), true));
                b1.h_2.k(NavHost, "about", new T.a(321155772, new NavigationRouteContent(thunk, 9), true));
                b1.h_2.k(NavHost, "sos", new T.a(221552338, new NavRouteContent(thunk, function1, 0), true));
                b1.h_2.k(NavHost, "warnings", new T.a(-2125684525, new NavigationRouteContent(thunk, 10), true));
                return unit;
            case 1:
                // The map's contents are never read; only its non-null check runs, and the outcome
                // is recomputed from PermissionUtil.missingPermissions over the String array
                // captured in second.
                Intrinsics.checkNotNullParameter((Map) arg, "it");
                Context context = (Context) first;
                List missingPermissions = PermissionUtil.missingPermissions((String[]) second, context);
                // Unwrap the context to find the hosting activity
                Activity activity;
                // Walks down getBaseContext until an Activity is reached; Activity is itself a
                // ContextWrapper, so it is tested inside the wrapper branch, and a context that is
                // not a wrapper at all ends the walk with no activity.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Collects the missing permissions for which a rationale should be shown; only
                // these later lead to AskAgain.
                ArrayList rationaleList = new ArrayList<>();
                for (Object candidate : missingPermissions) {
                    String perm = (String) candidate;
                    boolean showRationale;
                    if (activity != null) {
                        int sdk = Build.VERSION.SDK_INT;
                        // Below API 33 POST_NOTIFICATIONS is never treated as needing a rationale,
                        // so on its own it leads to GoToSettings.
                        if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", perm)) {
                            showRationale = false;
                        } else if (sdk >= 32) {
                            showRationale = activity.shouldShowRequestPermissionRationale(perm);
                        } else if (sdk == 31) {
                            // On API 31 ask the PackageManager through reflection
                            try {
                                PackageManager packageManager = activity.getApplication().getPackageManager();
                                showRationale = (Boolean) PackageManager.class
                                        .getMethod("shouldShowRequestPermissionRationale", String.class)
                                        .invoke(packageManager, perm);
                            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                                // If the reflective call cannot be made, the Activity's own
                                // shouldShowRequestPermissionRationale is used instead.
                                showRationale = activity.shouldShowRequestPermissionRationale(perm);
                            }
                        } else {
                            showRationale = activity.shouldShowRequestPermissionRationale(perm);
                        }
                    } else {
                        // Without an activity no permission counts for a rationale, so any missing
                        // permission ends as GoToSettings.
                        showRationale = false;
                    }
                    if (showRationale) {
                        rationaleList.add(candidate);
                    }
                }
                Set rationaleSet = y2.m_2.f0(rationaleList);
                PermissionResult result;
                // Nothing missing gives Granted; otherwise AskAgain if any missing permission is
                // in the rationale set, else GoToSettings. Example: CAMERA and RECORD_AUDIO
                // missing with a rationale only for RECORD_AUDIO stops the scan at RECORD_AUDIO
                // with AskAgain.
                if (missingPermissions.isEmpty()) {
                    result = PermissionResult.Granted;
                } else {
                    if (missingPermissions.isEmpty()) {
                        result = PermissionResult.GoToSettings;
                    } else {
                        Iterator permIterator = missingPermissions.iterator();
                        while (true) {
                            if (permIterator.hasNext()) {
                                if (rationaleSet.contains((String) permIterator.next())) {
                                    result = PermissionResult.AskAgain;
                                    break;
                                }
                            } else {
                                result = PermissionResult.GoToSettings;
                                break;
                            }
                        }
                    }
                }
                // The state in third is true only for Granted and the one in fourth only for
                // GoToSettings; AskAgain leaves both false.
                MutableState grantedState = (MutableState) third;
                PermissionResult granted = PermissionResult.Granted;
                grantedState.setValue(Boolean.valueOf(result == granted));
                MutableState settingsState = (MutableState) fourth;
                PermissionResult goToSettings = PermissionResult.GoToSettings;
                settingsState.setValue(Boolean.valueOf(result == goToSettings));
                return unit;
            case 2:
                List newOrder = (List) arg;
                // The new order goes into the state from second before the save task is built, so
                // the displayed list changes without waiting for the save.
                Intrinsics.checkNotNullParameter(newOrder, "newOrder");
                MutableState orderState = (MutableState) second;
                orderState.setValue(newOrder);
                // SaveContactList gets the PreferenceKeys from third and the same list instance
                // that was just stored in state.
                X2.y_2.q((c3.c_2) first, null, new SaveContactList((PreferenceKeys) third, newOrder, null), 3);
                MutableState editingState = (MutableState) fourth;
                // The flag in fourth is reset only after both the state update and the hand-off of
                // the save task.
                editingState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                final Uri uri = (Uri) arg;
                // A null uri leaves the held bytes (third: the voice note) and the image (fourth) unchanged.
                if (uri != null) {
                    final MutableState heldState = (MutableState) third;
                    final MutableState imageState = (MutableState) fourth;
                    final Context imageContext = (Context) second;
                    // The task gets the context, both states and the uri; nothing is written to
                    // either state here.
                    X2.y_2.q((X2.w_2) first, null, new ResizeImageTask(imageContext, heldState, uri, imageState, null), 3);
                }
                return unit;
            case 4:
                // Maps each requested permission to whether it was granted.
                Map<String, Boolean> results = (Map) arg;
                Intrinsics.checkNotNullParameter(results, "results");
                // One false value shows the toast and returns before any state change, clear or
                // scan; an empty map counts as all granted and carries on.
                if (!results.values().isEmpty()) {
                    Iterator<Boolean> resultIterator = results.values().iterator();
                    while (resultIterator.hasNext()) {
                        if (!resultIterator.next().booleanValue()) {
                            Toast.makeText((Context) second, "Bluetooth permissions required for BLE scan", 1).show();
                            return unit;
                        }
                    }
                }
                ((MutableState) third).setValue(Boolean.TRUE);
                V.t_2 devices = (V.t_2) first;
                // The shared device collection is emptied before a new scan so that results from
                // an earlier scan are not kept.
                devices.clear();
                // GatewayService.bleManager is read from a static field; when it is null, neither
                // the sync task nor the scan starts.
                BleNodeManager bleNodeManager = GatewayService.bleManager;
                if (bleNodeManager != null) {
                    // ScheduleBridgeSync receives the same devices collection that was just
                    // cleared, and it is handed off before startScan is called.
                    X2.y_2.q((X2.w_2) fourth, null, new ScheduleBridgeSync(bleNodeManager, devices, null), 3);
                    BleNodeManager.startScan(bleNodeManager);
                }
                return unit;
            case 5:
                String input = (String) arg;
                StringBuilder sb = TextHelpers.checkedBuilder(input, "v");
                int length = input.length();
                // Keeps only characters that Character.isDigit accepts, which includes non-ASCII
                // Unicode digits; for example "12a3" becomes "123" and "abc" becomes an empty
                // string.
                for (int i = 0; i < length; i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // The digit string goes through V2.i_2.c2 with 4 before it is stored.
                String fixedWidth = V2.i_2.c2(4, sb.toString());
                MutableState intervalState = (MutableState) second;
                intervalState.setValue(fixedWidth);
                // The value is read back from the state rather than reused from fixedWidth, so
                // ApplyIntervalTask gets exactly what the state holds.
                String interval = (String) intervalState.getValue();
                // When V2.i_2.J1 returns true for the stored text, the literal "0" is passed
                // instead; RnsStack from fourth and PreferenceKeys from third go to the same task.
                X2.y_2.q((X2.w_2) first, null, new ApplyIntervalTask((PreferenceKeys) third, V2.i_2.J1(interval) ? "0" : interval, (RnsStack) fourth, null), 3);
                return unit;
            default:
                DirectoryState s = (DirectoryState) arg;
                Intrinsics.checkNotNullParameter(s, "s");
                // Only a state whose context equals the string in first is processed; any other
                // state is returned unchanged and the Ref in fourth is not written.
                if (Intrinsics.areEqual(s.context, (String) first)) {
                    // The Function0 named keyHolder serves as the clock: it is called once here
                    // for the time stamped on rejections and the snapshot, and once more at the
                    // end for finishedAt.
                    Function0 clock = ((DirectoryClient) third).keyHolder;
                    long now = ((Number) clock.invoke()).longValue();
                    JSONObject payload = (JSONObject) second;
                    // A missing "rotations" array gives an empty list, so only the snapshot is
                    // considered; entries that are not JSON objects make optJSONObject return null
                    // and are dropped.
                    JSONArray rotationArray = payload.optJSONArray("rotations");
                    List emptyList = EmptyList.INSTANCE;
                    List rotations;
                    if (rotationArray == null) {
                        rotations = emptyList;
                    } else {
                        S2.b_2 indices = RangeUtils.indices(0, rotationArray.length());
                        ArrayList collected = new ArrayList<>();
                        rotations = collected;
                        S2.c_2 cursor = indices.iterator();
                        while (cursor.j) {
                            JSONObject entry = rotationArray.optJSONObject(cursor.a());
                            if (entry != null) {
                                collected.add(entry);
                            }
                        }
                    }
                    // directoryState advances with each applied rotation, and rotated becomes true
                    // after the first one. The loop ends at the first rejected rotation or after
                    // the snapshot step.
                    Iterator rotationIterator = rotations.iterator();
                    DirectoryState directoryState = s;
                    boolean rotated = false;
                    ApplyResult applyResult;
                    while (true) {
                        if (!rotationIterator.hasNext()) {
                            // Reached only after every rotation was applied. Without a snapshot
                            // the result keeps the current state and reports applied exactly when
                            // at least one rotation went through.
                            JSONObject snapshot = payload.optJSONObject("snapshot");
                            if (snapshot == null) {
                                applyResult = new ApplyResult(directoryState, rotated, "", "");
                            } else {
                                Intrinsics.checkNotNullParameter(directoryState, "state");
                                snapshotCheck: {
                                    JSONObject decoded;
                                    try {
                                        // The snapshot is verified against the key pinned after
                                        // all rotations, so a snapshot made under a newly rotated
                                        // key passes. An empty pinnedKey raises unknown_key, and a
                                        // pinnedKey that is not valid Base64 throws
                                        // IllegalArgumentException, caught below as "format".
                                        String pinned = directoryState.pinnedKey;
                                        byte[] key;
                                        if (pinned.length() == 0) {
                                            key = null;
                                        } else {
                                            key = Base64.getDecoder().decode(pinned);
                                        }
                                        if (key == null) {
                                            throw new SyncException("unknown_key", "no directory key pinned");
                                        }
                                        byte[] plain = EnvelopeVerifier.verify(snapshot, key);
                                        // A verified payload that is not valid JSON throws
                                        // JSONException, which the general catch turns into a
                                        // "format" rejection.
                                        decoded = new JSONObject(new String(plain, V2.a.a));
                                    } catch (SyncException e) {
                                        String message = e.getMessage();
                                        // A SyncException keeps its own code, and a null message
                                        // is passed on as an empty string.
                                        applyResult = DirectoryPolicy.reject(directoryState, now, e.code, message != null ? message : "");
                                        break snapshotCheck;
                                    } catch (Exception e) {
                                        applyResult = DirectoryPolicy.reject(directoryState, now, "format", "the snapshot is not JSON");
                                        break snapshotCheck;
                                    }
                                    // A missing or empty "type" is accepted as a snapshot; any
                                    // other value is rejected. Example: type "rotation" yields
                                    // not_a_snapshot with the detail: the payload is a "rotation".
                                    String type = decoded.optString("type", "");
                                    if (!Intrinsics.areEqual(type, "") && !Intrinsics.areEqual(type, "snapshot")) {
                                        applyResult = DirectoryPolicy.reject(directoryState, now, "not_a_snapshot",
                                                TextHelpers.wrap("the payload is a \"", type, "\""));
                                    } else {
                                        String tenant = decoded.optString("tenant_id", "");
                                        long version = decoded.optLong("version", 0L);
                                        Intrinsics.checkNotNull(tenant);
                                        // Tenant and version are checked against the directory
                                        // version held in the state, not the key version used for
                                        // rotations; a non-null Pair supplies the rejection code
                                        // and message.
                                        Pair mismatch = DirectoryPolicy.checkTenant(directoryState, "snapshot", tenant, version, directoryState.version);
                                        if (mismatch != null) {
                                            applyResult = DirectoryPolicy.reject(directoryState, now, (String) mismatch.getFirst(), (String) mismatch.getSecond());
                                        } else {
                                            // skips records each dropped item. seenAddresses holds
                                            // every (kind, value) pair already given to any
                                            // contact in this snapshot, and contactIds holds the
                                            // ids of kept contacts for the group member check
                                            // below.
                                            ArrayList skips = new ArrayList<>();
                                            ArrayList contacts = new ArrayList<>();
                                            Set seenAddresses = new LinkedHashSet<>();
                                            Set contactIds = new LinkedHashSet<>();
                                            JSONArray contactArray = decoded.optJSONArray("contacts");
                                            List contactObjects;
                                            if (contactArray == null) {
                                                contactObjects = emptyList;
                                            } else {
                                                S2.b_2 contactIndices = RangeUtils.indices(0, contactArray.length());
                                                ArrayList collectedContacts = new ArrayList<>();
                                                contactObjects = collectedContacts;
                                                S2.c_2 contactCursor = contactIndices.iterator();
                                                while (contactCursor.j) {
                                                    JSONObject entry = contactArray.optJSONObject(contactCursor.a());
                                                    if (entry != null) {
                                                        collectedContacts.add(entry);
                                                    }
                                                }
                                            }
                                            for (JSONObject contact : (List<JSONObject>) contactObjects) {
                                                String id = contact.optString("id", "");
                                                Intrinsics.checkNotNull(id);
                                                // An empty or repeated contact id is dropped without
                                                // a DirSkip entry, so the first contact with a given
                                                // id wins.
                                                if (id.length() == 0 || !contactIds.add(id)) {
                                                    continue;
                                                }
                                                String displayName = contact.optString("display_name", "");
                                                Intrinsics.checkNotNull(displayName);
                                                if (displayName.length() == 0) {
                                                    skips.add(new DirSkip("contact", id, "no_display_name", ""));
                                                    // The id is removed again, so a later entry with the
                                                    // same id and a name can still be kept, and groups
                                                    // cannot list the nameless one as a member.
                                                    contactIds.remove(id);
                                                    continue;
                                                }
                                                ArrayList addresses = new ArrayList<>();
                                                JSONArray addressArray = contact.optJSONArray("addresses");
                                                List addressObjects;
                                                if (addressArray == null) {
                                                    addressObjects = emptyList;
                                                } else {
                                                    S2.b_2 addressIndices = RangeUtils.indices(0, addressArray.length());
                                                    ArrayList collectedAddresses = new ArrayList<>();
                                                    addressObjects = collectedAddresses;
                                                    S2.c_2 addressCursor = addressIndices.iterator();
                                                    while (addressCursor.j) {
                                                        JSONObject entry = addressArray.optJSONObject(addressCursor.a());
                                                        if (entry != null) {
                                                            collectedAddresses.add(entry);
                                                        }
                                                    }
                                                }
                                                // A kind outside DirectoryPolicy.channelKinds is
                                                // skipped as unknown_kind with the kind as detail,
                                                // and an empty value is also skipped as unknown_kind
                                                // with "no value". A kind and value pair already
                                                // claimed by an earlier address is skipped as
                                                // address_taken.
                                                for (JSONObject address : (List<JSONObject>) addressObjects) {
                                                    String kind = address.optString("kind", "");
                                                    String value = address.optString("value", "");
                                                    String addressId = address.optString("id", "");
                                                    if (!DirectoryPolicy.channelKinds.contains(kind)) {
                                                        Intrinsics.checkNotNull(addressId);
                                                        Intrinsics.checkNotNull(kind);
                                                        skips.add(new DirSkip("address", addressId, "unknown_kind", kind));
                                                    } else {
                                                        Intrinsics.checkNotNull(value);
                                                        if (value.length() == 0) {
                                                            Intrinsics.checkNotNull(addressId);
                                                            skips.add(new DirSkip("address", addressId, "unknown_kind", "no value"));
                                                        } else if (!seenAddresses.add(new Pair(kind, value))) {
                                                            Intrinsics.checkNotNull(addressId);
                                                            skips.add(new DirSkip("address", addressId, "address_taken",
                                                                    TextHelpers.join(kind, " ", value)));
                                                        } else {
                                                            Intrinsics.checkNotNull(kind);
                                                            String label = address.optString("label", "");
                                                            Intrinsics.checkNotNullExpressionValue(label, "optString(...)");
                                                            // primary_rank defaults to 0 when absent and is the
                                                            // first DirAddress argument.
                                                            int rank = address.optInt("primary_rank", 0);
                                                            addresses.add(new DirAddress(rank, kind, value, label));
                                                        }
                                                    }
                                                }
                                                String org = contact.optString("org", "");
                                                Intrinsics.checkNotNullExpressionValue(org, "optString(...)");
                                                String role = contact.optString("role", "");
                                                Intrinsics.checkNotNullExpressionValue(role, "optString(...)");
                                                String team = contact.optString("team", "");
                                                Intrinsics.checkNotNullExpressionValue(team, "optString(...)");
                                                // Kept addresses are ordered with
                                                // KeyedComparator(9); a contact whose addresses were
                                                // all skipped is still added, with an empty list.
                                                List sortedAddresses = y2.m_2.V(addresses, new KeyedComparator(9));
                                                contacts.add(new DirContact(id, displayName, org, role, team, sortedAddresses));
                                            }
                                            ArrayList groups = new ArrayList<>();
                                            // A missing "groups" array gives no groups, and
                                            // non-object entries are dropped the same way as for
                                            // contacts.
                                            JSONArray groupArray = decoded.optJSONArray("groups");
                                            List groupObjects;
                                            if (groupArray == null) {
                                                groupObjects = emptyList;
                                            } else {
                                                S2.b_2 groupIndices = RangeUtils.indices(0, groupArray.length());
                                                ArrayList collectedGroups = new ArrayList<>();
                                                groupObjects = collectedGroups;
                                                S2.c_2 groupCursor = groupIndices.iterator();
                                                while (groupCursor.j) {
                                                    JSONObject entry = groupArray.optJSONObject(groupCursor.a());
                                                    if (entry != null) {
                                                        collectedGroups.add(entry);
                                                    }
                                                }
                                            }
                                            nextGroup:
                                            for (JSONObject group : (List<JSONObject>) groupObjects) {
                                                String groupId = group.optString("id", "");
                                                Intrinsics.checkNotNull(groupId);
                                                // A group without an id is dropped without a DirSkip
                                                // entry.
                                                if (groupId.length() == 0) {
                                                    continue;
                                                }
                                                // Skip groups whose id was already taken
                                                for (Object existing : groups) {
                                                    if (((DirGroup) existing).id.equals(groupId)) {
                                                        continue nextGroup;
                                                    }
                                                }
                                                String rawKind = group.optString("kind", "");
                                                Intrinsics.checkNotNullExpressionValue(rawKind, "optString(...)");
                                                // The kind is upper-cased with Locale.ROOT so
                                                // matching does not depend on letter case or device
                                                // locale, and an empty kind becomes LIST. Example:
                                                // "team" is checked as "TEAM", and if that is not in
                                                // groupKinds the skip records the original "team".
                                                String groupKind = rawKind.toUpperCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(groupKind, "toUpperCase(...)");
                                                if (groupKind.length() == 0) {
                                                    groupKind = "LIST";
                                                }
                                                if (!DirectoryPolicy.groupKinds.contains(groupKind)) {
                                                    String originalKind = group.optString("kind", "");
                                                    Intrinsics.checkNotNullExpressionValue(originalKind, "optString(...)");
                                                    skips.add(new DirSkip("group", groupId, "unknown_kind", originalKind));
                                                    continue;
                                                }
                                                ArrayList members = new ArrayList<>();
                                                JSONArray memberArray = group.optJSONArray("member_ids");
                                                List memberIds;
                                                if (memberArray == null) {
                                                    memberIds = emptyList;
                                                } else {
                                                    S2.b_2 memberIndices = RangeUtils.indices(0, memberArray.length());
                                                    ArrayList collectedIds = new ArrayList<>();
                                                    memberIds = collectedIds;
                                                    S2.c_2 memberCursor = memberIndices.iterator();
                                                    while (memberCursor.j) {
                                                        // Member entries that are not JSON strings, numbers
                                                        // for example, are dropped silently rather than
                                                        // converted.
                                                        Object raw = memberArray.opt(memberCursor.a());
                                                        String memberId;
                                                        if (raw instanceof String) {
                                                            memberId = (String) raw;
                                                        } else {
                                                            memberId = null;
                                                        }
                                                        if (memberId != null) {
                                                            collectedIds.add(memberId);
                                                        }
                                                    }
                                                }
                                                for (String memberId : (List<String>) memberIds) {
                                                    // A member must be the id of a contact kept in this
                                                    // snapshot; any other id becomes an unknown_member
                                                    // skip keyed as group id, slash, member id, and the
                                                    // group itself is still added.
                                                    if (contactIds.contains(memberId)) {
                                                        members.add(memberId);
                                                        continue;
                                                    }
                                                    skips.add(new DirSkip("member", TextHelpers.join(groupId, "/", memberId), "unknown_member",
                                                            "not a contact of this snapshot"));
                                                }
                                                String name = group.optString("name", "");
                                                // A group without a name shows its id as the name.
                                                if (name.length() == 0) {
                                                    name = groupId;
                                                }
                                                List distinctMembers = y2.m_2.w(members);
                                                groups.add(new DirGroup(groupId, name, groupKind, distinctMembers));
                                            }
                                            // The new state takes the snapshot's tenant and
                                            // version, the contacts and groups sorted by
                                            // KeyedComparator(10) and (11), the skips and now,
                                            // built on top of the state after rotations.
                                            DirectoryState updated = DirectoryState.copy(directoryState, null, null, tenant, version, 0L,
                                                    y2.m_2.V(contacts, new KeyedComparator(10)),
                                                    y2.m_2.V(groups, new KeyedComparator(11)), skips, now, 0L, "",
                                                    "", 0L, 2127);
                                            // The applied flag is true here whether or not any
                                            // rotation went through.
                                            applyResult = new ApplyResult(updated, true, "", "");
                                        }
                                    }
                                }
                                // A rejected snapshot still reports earlier rotations through
                                // ApplyResult.withApplied with rotated, so a caller can see that
                                // the key changed even though the contents did not.
                                if (!applyResult.applied) {
                                    applyResult = ApplyResult.withApplied(applyResult, rotated);
                                }
                            }
                            // Leaves the rotation loop; the snapshot step is always the last step.
                            break;
                        }
                        JSONObject env = (JSONObject) rotationIterator.next();
                        Intrinsics.checkNotNullParameter(directoryState, "state");
                        Intrinsics.checkNotNullParameter(env, "env");
                        ApplyResult rotation;
                        rotationCheck: {
                            JSONObject record;
                            try {
                                // Each rotation is verified with the key pinned before it, so a
                                // chain must come in order. Example: with key A pinned, rotations
                                // [to B under A, to C under B] both apply; in reverse order the
                                // first fails and the loop stops.
                                String pinned = directoryState.pinnedKey;
                                byte[] key;
                                if (pinned.length() != 0) {
                                    key = Base64.getDecoder().decode(pinned);
                                } else {
                                    key = null;
                                }
                                if (key == null) {
                                    throw new SyncException("unknown_key", "no directory key pinned");
                                }
                                byte[] plain = EnvelopeVerifier.verify(env, key);
                                record = new JSONObject(new String(plain, V2.a.a));
                            } catch (SyncException e) {
                                String message = e.getMessage();
                                if (message == null) {
                                    message = "";
                                }
                                // The SyncException code is passed on and a null message becomes
                                // an empty string, matching the snapshot path.
                                rotation = DirectoryPolicy.reject(directoryState, now, e.code, message);
                                break rotationCheck;
                            } catch (Exception e) {
                                rotation = DirectoryPolicy.reject(directoryState, now, "format", "the record is not JSON");
                                break rotationCheck;
                            }
                            // Only the exact type "rotation" passes; a missing type is rejected
                            // too, and its detail quotes an empty type.
                            if (!Intrinsics.areEqual(record.optString("type", ""), "rotation")) {
                                rotation = DirectoryPolicy.reject(directoryState, now, "not_a_rotation",
                                        TextHelpers.wrap("the payload is a \"", record.optString("type", ""),
                                        "\", not a rotation"));
                                break rotationCheck;
                            }
                            // The new key must decode to non-empty bytes whose fingerprint equals
                            // new_key_id; a missing field, empty bytes or a mismatch all fall
                            // through to the unknown_key rejection after this block.
                            byte[] decodeBase64Field = EnvelopeVerifier.decodeBase64Field(record, "new_key_pkix");
                            if (decodeBase64Field != null && decodeBase64Field.length != 0
                                    && Intrinsics.areEqual(EnvelopeVerifier.fingerprint(decodeBase64Field), record.optString("new_key_id", ""))) {
                                try {
                                    // The parsed key is not kept; the call only confirms the bytes
                                    // parse, and a failure is rejected with its message prefixed
                                    // by "new key: ".
                                    EnvelopeVerifier.parsePublicKey(decodeBase64Field);
                                } catch (SyncException e) {
                                    rotation = DirectoryPolicy.reject(directoryState, now, e.code, TextHelpers.concat("new key: ", e.getMessage()));
                                    break rotationCheck;
                                }
                                String tenant = record.optString("tenant_id", "");
                                long version = record.optLong("version", 0L);
                                Intrinsics.checkNotNull(tenant);
                                // Rotations are checked against keyVersion, while snapshots are
                                // checked against the directory version.
                                Pair checkTenant = DirectoryPolicy.checkTenant(directoryState, "rotation", tenant, version, directoryState.keyVersion);
                                if (checkTenant != null) {
                                    rotation = DirectoryPolicy.reject(directoryState, now, (String) checkTenant.getFirst(), (String) checkTenant.getSecond());
                                    break rotationCheck;
                                }
                                // The new key bytes are encoded again as standard Base64 so they
                                // can be stored the same way pinnedKey is decoded above.
                                String encodeToString = Base64.getEncoder().encodeToString(decodeBase64Field);
                                Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
                                DirectoryState rotatedState = DirectoryState.copy(directoryState, encodeToString, "rotation", tenant, 0L, version, null, null,
                                        null, 0L, 0L, "", "", 0L, 4003);
                                rotation = new ApplyResult(rotatedState, true, "", "");
                                break rotationCheck;
                            }
                            rotation = DirectoryPolicy.reject(directoryState, now, "unknown_key", "the new key does not hash to its id");
                        }
                        // The first rejected rotation ends the loop: later rotations and the
                        // snapshot are not looked at, and the result reports applied exactly when
                        // an earlier rotation in this call succeeded.
                        if (!rotation.applied) {
                            applyResult = ApplyResult.withApplied(rotation, rotated);
                            break;
                        }
                        // The next rotation, or the snapshot, is checked against this updated
                        // state and its newly pinned key.
                        directoryState = rotation.state;
                        rotated = true;
                    }
                    ((Ref.ObjectRef) fourth).element = applyResult;
                    // The clock is read a second time after all the work, so finishedAt can be
                    // later than the now used on rejections and the snapshot.
                    long finishedAt = ((Number) clock.invoke()).longValue();
                    return DirectoryState.copy(applyResult.state, null, null, null, 0L, 0L, null, null, null, 0L, finishedAt, null,
                            null, 0L, 30719);
                }
                // A state for a different context is handed back untouched.
                return s;
        }
    }
}
