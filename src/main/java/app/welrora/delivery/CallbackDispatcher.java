/*
 * Packs twelve two-argument callbacks into one class, selected in invoke by id. Every id outside 0
 * to 10 goes to composeTopology. Nine branches redraw a composable: they take a composer and a
 * changed value, check only that the value is an Integer, and call their target with first,
 * second, the composer and a flags value from L.d_2.c0. The other three branches pass
 * opportunistic plaintext to the router, store a recording and its length into two states, and
 * launch a coroutine that updates an access rule in the database.
 */
package app.welrora.delivery;

import app.db.NamedFile;
import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.directory.Frame;
import app.directory.LxmfDestination;
import app.directory.PermissionUtil;
import app.directory.RangeUtils;
import app.store.ConversationSummary;
import app.transport.spp.SegmentTiming;
import app.transport.spp.SignalPollStats;
import app.ui2.SettingsSection;
import app.ui2.Topology;
import app.ui2.UpdateAccessRule;

import java.util.Map;

import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.AuditLogEntity;
import net.talrofen.android.data.ProviderCredential;

import org.osmdroid.views.MapView;

public final class CallbackDispatcher implements L2.e_2 {
    public final int id;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same three fields as the constructor above, taken in a different order; the int
     * after first is not stored.
     */
    public CallbackDispatcher(Object first, int unused, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Id 0: combines the hash of the LXMF destination in second with the plaintext via y2.k_2.u.
     * The router in first receives the result as an OPPORTUNISTIC message, together with the
     * frame's iface.
     */
    private Object deliverOpportunistic(Object plaintext, Object pkt) {
        byte[] plain = (byte[]) plaintext;
        Frame pkt2 = (Frame) pkt;
        M2.k_2.f(plain, "plain");
        M2.k_2.f(pkt2, "pkt");
        byte[] data = y2.k_2.u(((LxmfDestination) this.second).hash, plain);
        DeliveryMethod method = DeliveryMethod.OPPORTUNISTIC;
        String iface = pkt2.iface;
        ((LxmRouter) this.first).receiveMessage(data, method, iface);
        return x2.n_2.a;
    }

    /**
     * Id 1: the cast throws if changed is not an Integer, and its value is otherwise unused. The
     * map file layer is then recomposed with the map view and the file.
     */
    private Object composeMapFileLayer(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(1);
        ByteUtils.MapFileLayer((MapView) this.first, (NamedFile) this.second, composer, flags);
        return x2.n_2.a;
    }

    /**
     * Id 2: same pattern as id 1, for an audit log row given the entry in first and the map in
     * second.
     */
    private Object composeAuditLogRow(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(1);
        RangeUtils.AuditLogRow((AuditLogEntity) this.first, (Map) this.second, composer, flags);
        return x2.n_2.a;
    }

    /**
     * Id 3: same pattern, for a credential row with the credential in first and the action in
     * second.
     */
    private Object composeCredentialRow(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(1);
        AppScaffold.CredentialRow((ProviderCredential) this.first, (L2.a) this.second, composer, flags);
        return x2.n_2.a;
    }

    /**
     * Id 4: same pattern, but it passes 49 to L.d_2.c0, where every other composable branch here
     * passes 1.
     */
    private Object composeActionDialog(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(49);
        CloseUtils.ActionDialog((L2.c_2) this.first, (L2.a) this.second, composer, flags);
        return x2.n_2.a;
    }

    /**
     * Id 5: same pattern, for a conversation row with the summary in first and the action in
     * second.
     */
    private Object composeConversationRow(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(1);
        CloseUtils.ConversationRow((ConversationSummary) this.first, (L2.a) this.second, composer, flags);
        return x2.n_2.a;
    }

    /**
     * Id 6: stores the recorded bytes in the state in first and the length in the state in second.
     * The longValue call throws on a null length before either state changes.
     */
    private Object storeRecording(Object data, Object size) {
        byte[] ogg = (byte[]) data;
        Long length = (Long) size;
        length.longValue();
        M2.k_2.f(ogg, "ogg");
        ((L.b0_2) this.first).setValue(ogg);
        ((L.b0_2) this.second).setValue(length);
        return x2.n_2.a;
    }

    /**
     * Id 7: launches UpdateAccessRule on the coroutine scope in first, passing the database in
     * second, the rule and the new enabled flag. The same scope is also handed to the update
     * itself.
     */
    private Object toggleAccessRule(Object rule, Object enabled) {
        AccessRuleEntity rule2 = (AccessRuleEntity) rule;
        boolean z = (Boolean) enabled;
        M2.k_2.f(rule2, "rule");
        AppDatabase database = (AppDatabase) this.second;
        X2.w_2 coroutineScope = (X2.w_2) this.first;
        X2.y_2.q(coroutineScope, null, new UpdateAccessRule(database, rule2, z, coroutineScope, null), 3);
        return x2.n_2.a;
    }

    /**
     * Id 8: same composable pattern, drawing the poll stats in first with the segment timing in
     * second.
     */
    private Object composeSignalStats(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(1);
        CloseUtils.SignalStatsView((SignalPollStats) this.first, (SegmentTiming) this.second, composer, flags);
        return x2.n_2.a;
    }

    /**
     * Id 9: same pattern for one settings entry; first is passed to SettingsSectionEntry ahead of
     * the section in second.
     */
    private Object composeSettingsEntry(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(1);
        SettingsSection section = (SettingsSection) this.second;
        CloseUtils.SettingsSectionEntry((r1.z_2) this.first, section, composer, flags);
        return x2.n_2.a;
    }

    /**
     * Id 10: same pattern for the section selector, with the current section in first and the
     * selection callback in second.
     */
    private Object composeSettingsSelector(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(1);
        PermissionUtil.SettingsSectionSelector((SettingsSection) this.first, (L2.c_2) this.second, composer, flags);
        return x2.n_2.a;
    }

    /**
     * Id 11 and any unlisted id: same pattern, drawing the topology in first with the X.p_2 value
     * in second.
     */
    private Object composeTopology(Object obj, Object changed) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) changed).getClass();
        int flags = L.d_2.c0(1);
        AppScaffold.TopologyView((Topology) this.first, (X.p_2) this.second, composer, flags);
        return x2.n_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id outside 0 to 10 draws the topology view.
        switch (this.id) {
            case 0:
                return deliverOpportunistic(obj, obj2);
            case 1:
                return composeMapFileLayer(obj, obj2);
            case 2:
                return composeAuditLogRow(obj, obj2);
            case 3:
                return composeCredentialRow(obj, obj2);
            case 4:
                return composeActionDialog(obj, obj2);
            case 5:
                return composeConversationRow(obj, obj2);
            case 6:
                return storeRecording(obj, obj2);
            case 7:
                return toggleAccessRule(obj, obj2);
            case 8:
                return composeSignalStats(obj, obj2);
            case 9:
                return composeSettingsEntry(obj, obj2);
            case 10:
                return composeSettingsSelector(obj, obj2);
            default:
                return composeTopology(obj, obj2);
        }
    }
}
