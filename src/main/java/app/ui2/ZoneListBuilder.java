/*
 * Fills a lazy list with one row per item through a single items call. The call receives the item
 * count, a key lambda built from a ListItemKey and the list, a content-type lambda, and a row body
 * that also gets the timestamp and both selection states. The key, type and row lambdas all
 * capture the same list, so each index means the same item in all three.
 */
package app.ui2;

import java.util.List;

import app.compose.function.Function1;
import app.kotlin.unit.Unit;
import app.lazy.LazyListScope;
import app.persistent.ComposableLambdaHolder;
import app.runtime.MutableState;
import app.runtime.SelectionState;

public final class ZoneListBuilder implements Function1 {
    public final List items;
    /**
     * Passed unchanged to every row body, so all rows in one build use the same time value.
     */
    public final long nowMs;
    public final SelectionState selectedTraces;
    public final MutableState selectedTraceId;

    public ZoneListBuilder(List items, long nowMs, SelectionState selectedTraces, MutableState selectedTraceId) {
        this.items = items;
        this.nowMs = nowMs;
        this.selectedTraces = selectedTraces;
        this.selectedTraceId = selectedTraceId;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope listScope = (LazyListScope) receiver;
        ListItemKey itemKey = new ListItemKey(4);
        List items = this.items;
        // The count is taken here, when the builder runs, so items added to the list afterwards
        // are not shown until the next run.
        int size = items.size();
        ListLambda keys = new ListLambda(3, itemKey, items);
        IndexedItemLambda contentTypes = new IndexedItemLambda(10, items);
        SelectionState selectedTraces = this.selectedTraces;
        MutableState selectedTraceId = this.selectedTraceId;
        long nowMs = this.nowMs;
        DeliveryRowContent2 rowContent = new DeliveryRowContent2(items, nowMs, selectedTraces, selectedTraceId, 2);
        listScope.items(size, keys, contentTypes, new ComposableLambdaHolder(-632812321, rowContent, true));
        return Unit.INSTANCE;
    }
}
