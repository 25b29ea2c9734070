/*
 * Fills a lazy column in one of two layouts, chosen by which constructor built the object. Variant
 * 0 shows two delivery sections, waiting and gave up, and each section has a title row followed by
 * one row per entry. Variant 1 shows one row per access rule and then a single trailing item. All
 * rows share sinceMillis and the two callbacks.
 */
package app.ui2;

import java.util.List;

import app.check.Intrinsics;
import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import app.kotlin.unit.Unit;
import app.persistent.ComposableLambdaHolder;
import lazy.LazyListScope;

public final class ListSectionsBuilder implements Function1 {
    /**
     * Set to 1 by the rules constructor and to 0 by the two-list constructor; invoke switches on
     * it, and any value other than 0 takes the rules layout.
     */
    public final int variant;
    public final List items;
    public final long sinceMillis;
    /**
     * Holds the gave-up list in variant 0 and the suspend function in variant 1, and invoke casts
     * it to match.
     */
    public final Object extra;
    public final Function1 onRetry;
    public final Function1 onDismiss;

    public ListSectionsBuilder(List _items, long _sinceMillis, SuspendFunction2 _extra, Function1 _onRetry, Function1 _onDismiss) {
        variant = 1;
        items = _items;
        sinceMillis = _sinceMillis;
        extra = _extra;
        onRetry = _onRetry;
        onDismiss = _onDismiss;
    }

    public ListSectionsBuilder(List _items, List _extra, long _sinceMillis, Function1 _onRetry, Function1 _onDismiss) {
        variant = 0;
        items = _items;
        extra = _extra;
        sinceMillis = _sinceMillis;
        onRetry = _onRetry;
        onDismiss = _onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (variant) {
        case 0:
        final LazyListScope scope = (LazyListScope) scopeArg;
        // The receiver is checked under the name $this$LazyColumn, so a null scope throws before
        // any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        final List waiting = items;
        // An empty list adds neither its title nor its rows, so the whole section disappears
        // rather than showing an empty header.
        if (!waiting.isEmpty()) {
            LazyListScope.item(scope, "waiting-title", new ComposableLambdaHolder(-824623433, new QueuedCountItem(0, waiting), true), 2);
            // The last DeliveryRowContent2 argument, 0 here and 1 for the gave-up section, is the
            // only difference between the two sections' row content.
            scope.items(waiting.size(), new ListLambda(4, new MappingLambda(6), waiting), new IndexedItemLambda(11, waiting), new ComposableLambdaHolder(-632812321, new DeliveryRowContent2(waiting, sinceMillis, onRetry, onDismiss, 0), true));
        }
        List gaveUp = (List) extra;
        if (!gaveUp.isEmpty()) {
            LazyListScope.item(scope, "gave-up-title", new ComposableLambdaHolder(1526699950, new QueuedCountItem(1, gaveUp), true), 2);
            scope.items(gaveUp.size(), new ListLambda(5, new MappingLambda(7), gaveUp), new IndexedItemLambda(12, gaveUp), new ComposableLambdaHolder(-632812321, new DeliveryRowContent2(gaveUp, sinceMillis, onRetry, onDismiss, 1), true));
        }
        return Unit.INSTANCE;
        default:
        final LazyListScope scope_1 = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope_1, "$this$LazyColumn");
        List rules = items;
        // The rules rows also receive the suspend function stored in extra, along with both
        // callbacks.
        scope_1.items(rules.size(), new ListLambda(6, new MappingLambda(8), rules), new IndexedItemLambda(13, rules), new ComposableLambdaHolder(-632812321, new AccessRuleItemContent(rules, sinceMillis, (SuspendFunction2) extra, onRetry, onDismiss), true));
        // The trailing item is added even when rules is empty, so this layout always holds at
        // least one item.
        LazyListScope.item(scope_1, null, ComposableSingletons2.composableE, 3);
        return Unit.INSTANCE;
        }
    }
}
