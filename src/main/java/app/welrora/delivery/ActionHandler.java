/*
 * Bundles thirteen unrelated one-argument callbacks into one class. invoke picks a branch by id,
 * and that branch casts first and second to the types it expects before acting on the argument.
 * Ids 0 to 11 each pick one branch, and every other id falls to fillPinnedHost. The two objects
 * stored at construction must therefore match the chosen id, or the casts throw
 * ClassCastException. The branches cover delivery confirmation, forwarding raw server bytes, map
 * lifecycle hookup, scan results, UI list and semantics setup, a radio security-config write,
 * cancellation hooks and DirectoryState rewrites.
 */
package app.welrora.delivery;

import android.content.Context;
import android.widget.Toast;

import app.ble.BleNodeManager;
import app.ble.LinkState;
import app.ble.MyNodeInfo;
import app.chat.ui.CleanupRunnable;
import contacts.ContactSource;
import app.device.AdminMessage;
import app.device.Config;
import app.device.FromRadioBuilder;
import app.device.SecurityConfig;
import app.device.ConnectionState2;
import app.directory.ByteUtils;
import app.directory.DirectoryClient;
import app.directory.PacketResult;
import app.directory2.DirectoryState;
import app.map.MapLifecycleObserver;
import app.mesh.rns.PacketListener;
import app.mesh.rns.RnsTcpServer;
import app.scan.ScanHelpers;
import app.sos.RedactingMapper;
import app.ui2.CredentialItemContent;
import app.ui2.IndexedItemLambda;
import app.ui2.ListLambda;
import app.util2.TalrofenUtils;

import java.util.List;

import net.talrofen.android.data.AccessRuleEntity;

import org.osmdroid.views.MapView;

public final class ActionHandler implements L2.c_2 {
    /**
     * Picks the branch that invoke runs; the same id decides how first and second are cast.
     */
    public final int id;
    /**
     * The meaning depends on id: for example the DeliveryRequest for id 0, the BleNodeManager for
     * id 7 or a context string for ids 11 and 12.
     */
    public final Object first;
    public final Object second;

    public ActionHandler(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes id to 7 for the debug-log toggle, keeping only the node and the context; scope and
     * state are not stored in any field.
     */
    public ActionHandler(BleNodeManager node, Context context, c3.c_2 scope, L.b0_2 state) {
        this.id = 7;
        this.first = node;
        this.second = context;
    }

    /**
     * Id 0: marks the request DELIVERED only when the result reports success and isTerminal is
     * false. A late confirmation therefore cannot overwrite a state already reported as final.
     */
    private Object onPacketResult(Object r) {
        DeliveryRequest request = (DeliveryRequest) this.first;
        LxmRouter router = (LxmRouter) this.second;
        if (((PacketResult) r).success && !request.state.isTerminal()) {
            router.setMessageState(request, MessageState.DELIVERED, "");
            // scheduleJobs follows the state change, as every non-propagation success path in
            // OutboundDeliveryHandler also does.
            router.scheduleJobs();
        }
        return x2.n_2.a;
    }

    /**
     * Id 1: hands each received byte array to the listener in first, together with the tag of the
     * RnsTcpServer in second.
     */
    private Object onRawPacket(Object obj) {
        byte[] raw = (byte[]) obj;
        M2.k_2.f(raw, "raw");
        String tag = ((RnsTcpServer) this.second).tag;
        ((PacketListener) this.first).receive(tag, raw);
        return x2.n_2.a;
    }

    /**
     * Id 2: registers a MapLifecycleObserver for the map view in second on the lifecycle in first.
     * It returns a CleanupRunnable holding both as the effect's result.
     */
    private Object observeMapLifecycle(Object obj) {
        M2.k_2.f((L.H_2) obj, "$this$DisposableEffect");
        MapLifecycleObserver observer = new MapLifecycleObserver((MapView) this.second, 1);
        androidx.lifecycle.v_2 lifecycle = (androidx.lifecycle.v_2) this.first;
        lifecycle.a(observer);
        return new CleanupRunnable(0, lifecycle, observer);
    }

    /**
     * Id 3: reads the result's code from c and its data from d, and parses them with ScanHelpers.
     * It forwards the value to ByteUtils as a SCANNED contact source only when the value is
     * non-null and V2.i_2.J1 is false for it.
     */
    private Object onScanResult(Object obj) {
        f.a r = (f.a) obj;
        M2.k_2.f(r, "result");
        int resultCode = r.c;
        String value = (String) ScanHelpers.parseResult(r.d, resultCode).c;
        if (value != null && !V2.i_2.J1(value)) {
            ContactSource source = ContactSource.SCANNED;
            ByteUtils.handleScannedValue((Context) this.first, (L.b0_2) this.second, value, source);
        }
        return x2.n_2.a;
    }

    /**
     * Id 4: runs first when the Boolean argument is true and second otherwise; both must be L2.a.
     * A null argument throws on unboxing.
     */
    private Object runSelected(Object obj) {
        ((L2.a) (((Boolean) obj).booleanValue() ? this.first : this.second)).invoke();
        return x2.n_2.a;
    }

    /**
     * Id 5: sets the state in second to false before passing the peer to the callback in first, so
     * the flag is already cleared when the callback runs.
     */
    private Object onPeerPicked(Object obj) {
        String peer = (String) obj;
        M2.k_2.f(peer, "peer");
        ((L.b0_2) this.second).setValue(Boolean.FALSE);
        ((L2.c_2) this.first).invoke(peer);
        return x2.n_2.a;
    }

    /**
     * Id 6: declares one lazy-list item per entry of the list in first. Keys come from a
     * ListLambda over a RedactingMapper, and each item's content is a CredentialItemContent given
     * the list and the callback in second.
     */
    private Object listCredentials(Object obj) {
        t.f_2 lazyColumn = (t.f_2) obj;
        M2.k_2.f(lazyColumn, "$this$LazyColumn");
        RedactingMapper redactingMapper = new RedactingMapper(28);
        List list = (List) this.first;
        int size = list.size();
        ListLambda keyFn = new ListLambda(0, redactingMapper, list);
        IndexedItemLambda itemFn = new IndexedItemLambda(7, list);
        CredentialItemContent credentialItem = new CredentialItemContent(list, (L2.c_2) this.second, 1);
        // The item count is the list size read above, so it matches the list as it stood when this
        // branch ran.
        lazyColumn.b(size, keyFn, itemFn, new T.a(-632812321, credentialItem, true));
        return x2.n_2.a;
    }

    /**
     * Id 7: asks the node to set the debug-log API flag in its security config, then shows a
     * message in a long toast on the context in second.
     */
    private Object setDebugLogApi(Object obj) {
        boolean enabled = (Boolean) obj;
        BleNodeManager node = (BleNodeManager) this.first;
        String string = "The node is not connected.";
        if (node != null) {
            String reason;
            // Each unmet condition leaves its own reason. Only a node that is Connected, has
            // reported its own node info and has a stored SecurityConfig reaches the write.
            if (node.connectionState.getValue() != LinkState.Connected) {
                reason = "The node is not connected.";
            } else {
                MyNodeInfo myNode = (MyNodeInfo) node.myNodeState.getValue();
                reason = "The node has not sent its security settings yet; try again in a moment.";
                if (myNode != null) {
                    a3.W_2 stateFlow = node.ownerInfo;
                    com.google.protobuf.v_2 securityConfig = (SecurityConfig) stateFlow.getValue();
                    if (securityConfig != null) {
                        // The updated SecurityConfig comes from the current one with
                        // setDebugLogApiEnabled applied. It is then placed in a new Config through
                        // Config.setSecurity, and that Config is wrapped in an AdminMessage.
                        com.google.protobuf.t_2 configBuilder = Config.newBuilder();
                        com.google.protobuf.t_2 securityBuilder = (ConnectionState2) securityConfig.s();
                        securityBuilder.c();
                        SecurityConfig.setDebugLogApiEnabled((SecurityConfig) securityBuilder.d, enabled);
                        SecurityConfig updated = (SecurityConfig) securityBuilder.a();
                        configBuilder.c();
                        Config.setSecurity((Config) configBuilder.d, updated);
                        Config config = (Config) configBuilder.a();
                        FromRadioBuilder adminBuilder = AdminMessage.newBuilder();
                        adminBuilder.setConfig(config);
                        AdminMessage adminMessage = (AdminMessage) adminBuilder.a();
                        // The node's own number is passed as both node arguments of
                        // buildAdminToRadio.
                        long nodeNum = myNode.myNodeNum;
                        node.writeToRadio(TalrofenUtils.buildAdminToRadio(nodeNum, nodeNum, adminMessage));
                        stateFlow.h(config.getSecurity());
                        reason = null;
                    }
                }
            }
            // Only a non-null reason replaces the initial message.
            if (reason != null) {
                string = reason;
            }
        }
        Toast.makeText((Context) this.second, string, 1).show();
        return x2.n_2.a;
    }

    /**
     * Id 8: builds text such as "Rule alpha is off" from the name in first and the rule's enabled
     * flag in second, and hands it to D0.s_2.e with the semantics receiver.
     */
    private Object describeRule(Object obj) {
        D0.i_2 semantics = (D0.i_2) obj;
        M2.k_2.f(semantics, "$this$semantics");
        String state = ((AccessRuleEntity) this.second).enabled ? "on" : "off";
        D0.s_2.e(semantics, "Rule " + (String) this.first + " is " + state);
        return x2.n_2.a;
    }

    /**
     * Id 9: ignores the throwable and passes the callback in second to removeCallbacks on the j
     * field of first.
     */
    private Object removeHandlerCallback(Object obj) {
        Throwable it = (Throwable) obj;
        ((Y2.d_2) this.first).j.removeCallbacks((X2.n0_2) this.second);
        return x2.n_2.a;
    }

    /**
     * Id 10: ignores the throwable and calls e(null) on first. The getClass call throws
     * NullPointerException if second is null.
     */
    private Object completeOnCancel(Object obj) {
        Throwable it = (Throwable) obj;
        ((g3.c_2) this.second).getClass();
        ((g3.d_2) this.first).e(null);
        return x2.n_2.a;
    }

    /**
     * Id 11: for a state whose context equals the string in first, returns a copy with one long
     * field set from the key holder's current value. Every other state comes back unchanged.
     */
    private Object updateTimestamp(Object obj) {
        DirectoryState s = (DirectoryState) obj;
        M2.k_2.f(s, "it");
        return M2.k_2.a(s.context, (String) this.first)
                ? DirectoryState.copy(s, null, null, null, 0L, 0L, null, null, null, 0L,
                ((Number) ((L2.a) ((DirectoryClient) this.second).keyHolder).invoke()).longValue(), null, null, 0L, 30719) : s;
    }

    /**
     * Id 12 and any unlisted id: rewrites the state only when pinnedKey is empty and context
     * equals first. The copy takes the host in second and "https" as its first two fields.
     */
    private Object fillPinnedHost(Object obj) {
        DirectoryState s = (DirectoryState) obj;
        M2.k_2.f(s, "s");
        // For example, pinnedKey "" with a matching context gives a copy, while any non-empty
        // pinnedKey skips the rewrite even when the context matches.
        if (s.pinnedKey.length() == 0 && M2.k_2.a(s.context, (String) this.first)) {
            String host = (String) this.second;
            M2.k_2.c(host);
            s = DirectoryState.copy(s, host, "https", null, 0L, 0L, null, null, null, 0L, 0L, null, null, 0L, 32755);
        }
        return s;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids outside 0 to 11 reach the default branch, so no id is rejected.
        switch (this.id) {
            case 0:
                return onPacketResult(obj);
            case 1:
                return onRawPacket(obj);
            case 2:
                return observeMapLifecycle(obj);
            case 3:
                return onScanResult(obj);
            case 4:
                return runSelected(obj);
            case 5:
                return onPeerPicked(obj);
            case 6:
                return listCredentials(obj);
            case 7:
                return setDebugLogApi(obj);
            case 8:
                return describeRule(obj);
            case 9:
                return removeHandlerCallback(obj);
            case 10:
                return completeOnCancel(obj);
            case 11:
                return updateTimestamp(obj);
            default:
                return fillPinnedHost(obj);
        }
    }
}
