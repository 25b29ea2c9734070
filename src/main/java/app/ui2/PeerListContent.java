/*
 * Fills a lazy list receiver with the peer screen's entries in a fixed order. It adds a header,
 * three source rows, an optional location row, a peer summary, an empty-state slot when there are
 * no peers, and then one row per peer. Each fixed entry wraps a content object in a T.a with its
 * own integer and is added through t.f_2.a. The per-peer rows go through the receiver's b method,
 * with key and type builders over the same list. The stored flags, callbacks, status map,
 * selection set and timestamp are passed through unchanged.
 */
package app.ui2;

import android.location.Location;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.screens.ListContentLambda;

public final class PeerListContent implements L2.c_2 {
    public final boolean showTop;
    public final L2.c_2 onTopClick;
    public final boolean showMiddle;
    public final L2.c_2 onMiddleClick;
    public final boolean showBottom;
    public final L2.c_2 onBottomClick;
    public final L2.c_2 onLongClick;
    public final Location location;
    public final List peers;
    public final L2.c_2 onPeerClick;
    public final Map statusMap;
    public final Set selectedIds;
    public final long now;

    public PeerListContent(Location location, List peers, boolean showTop, L2.c_2 onTopClick, boolean showMiddle, L2.c_2 onMiddleClick, boolean showBottom, L2.c_2 onBottomClick, L2.c_2 onPeerClick, Map statusMap, Set selectedIds, long now, L2.c_2 onLongClick) {
        this.location = location;
        this.peers = peers;
        this.showTop = showTop;
        this.onTopClick = onTopClick;
        this.showMiddle = showMiddle;
        this.onMiddleClick = onMiddleClick;
        this.showBottom = showBottom;
        this.onBottomClick = onBottomClick;
        this.onPeerClick = onPeerClick;
        this.statusMap = statusMap;
        this.selectedIds = selectedIds;
        this.now = now;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object receiver) {
        t.f_2 lazyColumn = (t.f_2) receiver;
        M2.k_2.f(lazyColumn, "$this$LazyColumn");

        t.f_2.a(lazyColumn, null, PeerListSlots.header, 3);

        boolean z1 = this.showTop;
        L2.c_2 cb1 = this.onTopClick;
        // The first SourceItemContent argument, 0, 1 or 2, selects which of the three rows is
        // built; each row gets its own boolean and click callback.
        SourceItemContent content1 = new SourceItemContent(0, cb1, z1);
        T.a lambda1 = new T.a(877371832, content1, true);
        t.f_2.a(lazyColumn, null, lambda1, 3);

        boolean z2 = this.showMiddle;
        L2.c_2 cb2 = this.onMiddleClick;
        SourceItemContent content2 = new SourceItemContent(1, cb2, z2);
        T.a lambda2 = new T.a(-1751721769, content2, true);
        t.f_2.a(lazyColumn, null, lambda2, 3);

        boolean z3 = this.showBottom;
        L2.c_2 cb3 = this.onBottomClick;
        SourceItemContent content3 = new SourceItemContent(2, cb3, z3);
        T.a lambda3 = new T.a(-85848074, content3, true);
        t.f_2.a(lazyColumn, null, lambda3, 3);

        Location loc = this.location;
        // The location row is added only when a Location is present; with null it is left out
        // entirely.
        if (loc != null) {
            DialogButtonContent content4 = new DialogButtonContent(loc, 1);
            T.a lambda4 = new T.a(-925796332, content4, true);
            t.f_2.a(lazyColumn, null, lambda4, 3);
        }

        List peerNodes = this.peers;
        L2.c_2 onClick = this.onPeerClick;
        ListContentLambda listContent = new ListContentLambda(2, peerNodes, onClick);
        T.a lambda5 = new T.a(1580025621, listContent, true);
        t.f_2.a(lazyColumn, null, lambda5, 3);

        // The empty-state slot is added after the summary rather than in place of it, and only
        // when the list is empty.
        if (peerNodes.isEmpty()) {
            T.a lambda6 = PeerListSlots.emptyState;
            t.f_2.a(lazyColumn, null, lambda6, 3);
        }

        app.compose.function.Thunk keyFn = new app.compose.function.Thunk(25);
        // count, the key builder, the type builder and the item content all read the same peers
        // list, so they agree on its contents and size.
        int count = peerNodes.size();
        app.compose.function.Thunk keyFactory = new app.compose.function.Thunk(27, keyFn, peerNodes);
        Hkdf typeFactory = new Hkdf(4, peerNodes);
        Map status = this.statusMap;
        Set selected = this.selectedIds;
        long now = this.now;
        L2.c_2 click = onClick;
        L2.c_2 longClick = this.onLongClick;

        NodeListItemContent itemContent = new NodeListItemContent(peerNodes, status, selected, now, click, longClick);
        T.a lambda7 = new T.a(-632812321, itemContent, true);
        // The per-peer rows are added last, so they follow every fixed entry above.
        lazyColumn.b(count, keyFactory, typeFactory, lambda7);

        return x2.n_2.a;
    }
}
