/*
 * Fills the lazy list receiver in a fixed order: two leading items, including a node stats item,
 * then optional entries chosen by the two flags, a hearings section when there are any, every node
 * in sorted order, and a closing item. Every entry is added through t.f_2.a or LazyColumn.b on the
 * receiver, so the order of the calls below is the order on screen.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContactListContent implements L2.c_2 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final Topology state;
    public final int count;
    public final Double score;
    public final ArrayList items;
    public final Map status;
    public final Map alias;
    public final int limit;
    public final long timestamp;

    public ContactListContent(boolean showHeader, boolean showFooter, Topology topology, int count, ArrayList items, Double score, Map status, Map alias, int limit, long timestamp) {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.state = topology;
        this.count = count;
        this.items = items;
        this.score = score;
        this.status = status;
        this.alias = alias;
        this.limit = limit;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        t.f_2 LazyColumn = (t.f_2) obj;
        M2.k_2.f(LazyColumn, "$this$LazyColumn");
        t.f_2.a(LazyColumn, null, SettingsLambdas.subtitleLambda, 3);
        t.f_2.a(LazyColumn, null, new T.a(-1881361000, new NodeStatsItem(this.count, this.items, this.state, this.score), true), 3);
        // The logic is inverted: the icon entry is added only when showHeader is false, and the
        // trailing entry only when showFooter is false.
        if (!this.showHeader) {
            t.f_2.a(LazyColumn, null, SettingsLambdas.iconLambda, 3);
        }
        if (!this.showFooter) {
            t.f_2.a(LazyColumn, null, SettingsLambdas.trailingLambda, 3);
        }
        final List list = this.state.hearings;
        // An empty hearings list adds neither its heading nor any rows.
        if (!list.isEmpty()) {
            t.f_2.a(LazyColumn, null, SettingsLambdas.helperLambda, 3);
            final MappingLambda mappingLambda = new MappingLambda(16);
            LazyColumn.b(list.size(), new ListLambda(7, mappingLambda, list), new IndexedItemLambda(14, list), new T.a(-632812321, new HistoryRowContent(list, this.status, 1), true));
        }
        t.f_2.a(LazyColumn, null, SettingsLambdas.errorLambda, 3);
        // Rows are built from this sorted copy, not from state.nodes, so row indexes, keys and
        // content all follow the same order.
        List sortedWith = y2.m_2.V(this.state.nodes, e4.l_2.e(new MappingLambda(17), new MappingLambda(18)));
        final MappingLambda mappingLambda2 = new MappingLambda(19);
        LazyColumn.b(sortedWith.size(), new ListLambda(8, mappingLambda2, sortedWith), new IndexedItemLambda(15, sortedWith), new T.a(-632812321, new NodeRowContent(sortedWith, this.alias, this.state, this.limit, this.timestamp), true));
        t.f_2.a(LazyColumn, null, SettingsLambdas.footerLambda, 3);
        return x2.n_2.a;
    }
}
