/*
 * Implements nine one-argument callbacks in one class, choosing the behaviour from kind at call
 * time. The meaning of the three captures depends on kind. Some kinds append rows to a lazy list
 * from a list held in state. Others write values into state holders or pass a suspend task to
 * X2.y_2.q. The default kind returns a DirectoryState adjusted to the captured context, tenant and
 * pinned key. The constructors differ only in which argument fills which capture, so callers must
 * pick the matching order.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;

import app.store.ChannelHandler;
import app.store.PreferenceKeys;
import app.sos.RedactingMapper;
import app.directory2.DirectoryState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.NodePosition;

import org.osmdroid.api.IMapController;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

// One-argument callback whose behaviour is selected by kind.
public final class MapScreenLambda implements L2.c_2 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Fixes kind 5, which sets the captured integer holder and two flags.
     */
    public MapScreenLambda(L.g0_2 realtimeState, L.b0_2 truncated, L.b0_2 expanded) {
        kind = 5;
        this.firstCapture = realtimeState;
        this.secondCapture = truncated;
        this.thirdCapture = expanded;
    }

    /**
     * Argument order is third, second, first capture, which differs from the next constructor.
     */
    public MapScreenLambda(Object thirdCapture, L.b0_2 secondCapture, Object firstCapture, int kind) {
        this.kind = kind;
        this.thirdCapture = thirdCapture;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
    }

    public MapScreenLambda(Object secondCapture, Object thirdCapture, Object firstCapture, int kind) {
        this.kind = kind;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.firstCapture = firstCapture;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                t.f_2 LazyColumn = (t.f_2) p1;
                M2.k_2.f(LazyColumn, "$this$LazyColumn");
                L.Y0_2 messages$delegate = (L.b0_2) secondCapture;
                List list = (List) messages$delegate.getValue();
                RedactingMapper redactingMapper = new RedactingMapper(17);
                int size = list.size();
                A.x_2 keyLambda = new A.x_2(23, redactingMapper, list);
                IndexedItemLambda indexedItemLambda = new IndexedItemLambda(0, list);
                Map map = (Map) thirdCapture;
                HistoryRowContent historyRowItemContent = new HistoryRowContent(list, map, 0);
                LazyColumn.b(size, keyLambda, indexedItemLambda, new T.a(-632812321, historyRowItemContent, true));
                // The region panel item is appended only when the message count reaches the
                // threshold in firstCapture. For example, 20 messages with a threshold of 20 add
                // the panel, while 19 do not.
                if (((List) messages$delegate.getValue()).size() >= ((L.g0_2) firstCapture).h()) {
                    RegionPanel regionPanelPanelItemContent = new RegionPanel((L.g0_2) firstCapture, 0);
                    t.f_2.a(LazyColumn, null, new T.a(-2124345139, regionPanelPanelItemContent, true), 3);
                }
                return x2.n_2.a;
            case 1:
                Uri uri = (Uri) p1;
                // A null Uri does nothing; otherwise an ImportFromUri task is built for that Uri
                // and handed to X2.y_2.q.
                if (uri != null) {
                    AppDatabase database = (AppDatabase) firstCapture;
                    Context context = (Context) thirdCapture;
                    ImportFromUri importFromUri = new ImportFromUri(context, uri, database, null);
                    X2.y_2.q((c3.c_2) secondCapture, null, importFromUri, 3);
                }
                return x2.n_2.a;
            case 2:
                NodePosition selected = (NodePosition) p1;
                M2.k_2.f(selected, "node");
                L.b0_2 mutableState = (L.b0_2) secondCapture;
                // The node set in secondCapture is replaced by the result of y2.D.e for the
                // selected nodeId, and the flag in firstCapture is set to true.
                mutableState.setValue(y2.D.e((Set) mutableState.getValue(), selected.nodeId));
                ((L.b0_2) firstCapture).setValue(Boolean.TRUE);
                Object view = thirdCapture;
                MapView mapView = (MapView) view;
                IMapController controller = mapView.getController();
                // The zoom never decreases: a current zoom of 16 stays at 16, while 10 is raised
                // to 14. The animation lasts 600 ms.
                controller.animateTo(new GeoPoint(selected.latitude, selected.longitude), Double.valueOf(Math.max(mapView.getZoomLevelDouble(), 14.0d)), 600L);
                return x2.n_2.a;
            case 3:
                String key = (String) p1;
                M2.k_2.f(key, "key");
                X2.y_2.q((X2.w_2) secondCapture, null, new StoreConversationKey((ChannelHandler) thirdCapture, (String) firstCapture, key, null), 3);
                return x2.n_2.a;
            case 4:
                t.f_2 LazyColumn1 = (t.f_2) p1;
                M2.k_2.f(LazyColumn1, "$this$LazyColumn");
                List list1 = (List) ((L.b0_2) secondCapture).getValue();
                RedactingMapper redactingMapper1 = new RedactingMapper(26);
                int size1 = list1.size();
                A.x_2 keyLambda1 = new A.x_2(28, redactingMapper1, list1);
                IndexedItemLambda indexedItemLambda1 = new IndexedItemLambda(5, list1);
                String conversationId = (String) thirdCapture;
                MessageItemContent messageItemContent = new MessageItemContent(list1, conversationId, (L.b0_2) firstCapture);
                LazyColumn1.b(size1, keyLambda1, indexedItemLambda1, new T.a(-632812321, messageItemContent, true));
                return x2.n_2.a;
            case 5:
                ((L.g0_2) firstCapture).i(((Integer) p1).intValue());
                ((L.b0_2) secondCapture).setValue(Boolean.TRUE);
                ((L.b0_2) thirdCapture).setValue(Boolean.FALSE);
                return x2.n_2.a;
            case 6:
                // The boolean argument is passed to RestartRnodeService together with the captured
                // PreferenceKeys and Context.
                X2.y_2.q((X2.w_2) secondCapture, null, new RestartRnodeService((PreferenceKeys) thirdCapture, ((Boolean) p1).booleanValue(), (Context) firstCapture, null), 3);
                return x2.n_2.a;
            case 7:
                String input = (String) p1;
                M2.k_2.f(input, "v");
                // The value stored in state and the value saved are the same trimmed string, so
                // the field and the stored preference stay consistent.
                String trimmed = V2.i_2.c2(24, input);
                ((L.b0_2) secondCapture).setValue(trimmed);
                X2.y_2.q((X2.w_2) thirdCapture, null, new SaveTrimmedString((PreferenceKeys) firstCapture, trimmed, null), 3);
                return x2.n_2.a;
            default:
                DirectoryState st = (DirectoryState) p1;
                M2.k_2.f(st, "s");
                String stateContext = st.context;
                String expectedContext = (String) secondCapture;
                // The state matches only if both its context and expectedTenant equal the captured
                // values. A matching state is returned unchanged when no pinned key is captured or
                // when its pinned key already equals the captured one.
                boolean matches = M2.k_2.a(stateContext, expectedContext) && M2.k_2.a(st.expectedTenant, (String) thirdCapture);
                String pinned = (String) firstCapture;
                String currentPinned = st.pinnedKey;
                if (!matches || (pinned != null && !M2.k_2.a(currentPinned, pinned))) {
                    // A matching state with an empty pinned key is copied with the captured key
                    // and source "bundle". Otherwise a fresh state is built, using "" and "" when
                    // pinned is null.
                    if (matches && currentPinned.length() == 0) {
                        st = DirectoryState.copy(st, pinned, "bundle", null, 0L, 0L, null, null, null, 0L, 0L, null, null, 0L, 32755);
                    } else {
                        st = new DirectoryState(32752, expectedContext, (String) thirdCapture, pinned == null ? "" : pinned, pinned != null ? "bundle" : "");
                    }
                }
                return st;
        }
    }
}
