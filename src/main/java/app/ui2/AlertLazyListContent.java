/*
 * Fills a LazyColumn with a sequence of items built from state objects and values captured at
 * construction. invoke adds an optional header item, then a PassesListItem item and a Channel
 * item. Depending on current values read through getValue, it then adds a toggle item and one row
 * per alert, and finally a trailing MapScreenContent item. Which optional items appear is decided
 * again on each call, from isLoading, alertsState and sectionVisible as they stand at that moment.
 */
package app.ui2;

import android.content.Context;

import app.check.Intrinsics;
import app.sos.RedactingMapper;
import app.compose.function.Function1;
import app.compose.lazy.LazyListScope;
import app.kotlin.unit.Unit;
import app.orbit.PassPrediction;
import app.orbit.TleRepository;
import app.support.ComposeContext;
import app.ui.screens.ListContentLambda;

import java.util.List;

public final class AlertLazyListContent implements Function1 {
    public final L.b0_2 alertsState;
    public final Context appContext;
    public final ComposeContext resourceLoader;
    public final L.g0_2 scrollState;
    public final L.b0_2 sectionVisible;
    public final L.b0_2 alternateState;
    public final L.b0_2 errorState;
    public final L.b0_2 expandedState;
    public final L.b0_2 filterState;
    public final PassPrediction headerContent;
    public final L.e0_2 typographyScheme;
    public final PassPrediction alternateContent;
    public final L.h0_2 resultHandler;
    public final L.b0_2 isLoading;
    public final L.g0_2 listState;
    public final TleRepository navigator;
    public final long itemKey;
    public final L.b0_2 selectionState;
    public final L.b0_2 warningState;
    public final L.e0_2 textStyle;
    public final L.b0_2 menuState;
    public final L.b0_2 sortState;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must pass
     * them positionally exactly as listed here. Many share the type L.b0_2, so a swapped pair
     * still compiles.
     */
    public AlertLazyListContent(PassPrediction headerContent, PassPrediction alternateContent, L.b0_2 alternateState, L.g0_2 listState, long itemKey, L.b0_2 isLoading,
                                L.b0_2 alertsState, L.b0_2 expandedState, L.b0_2 sortState, L.g0_2 scrollState, L.b0_2 filterState, L.b0_2 selectionState,
                                L.b0_2 sectionVisible, L.b0_2 menuState, L.e0_2 textStyle, L.e0_2 typographyScheme, ComposeContext resourceLoader,
                                TleRepository navigator, Context appContext, L.b0_2 errorState, L.h0_2 resultHandler, L.b0_2 warningState) {
        this.headerContent = headerContent;
        this.alternateContent = alternateContent;
        this.alternateState = alternateState;
        this.listState = listState;
        this.itemKey = itemKey;
        this.isLoading = isLoading;
        this.alertsState = alertsState;
        this.expandedState = expandedState;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.sectionVisible = sectionVisible;
        this.menuState = menuState;
        this.textStyle = textStyle;
        this.typographyScheme = typographyScheme;
        this.resourceLoader = resourceLoader;
        this.navigator = navigator;
        this.appContext = appContext;
        this.errorState = errorState;
        this.resultHandler = resultHandler;
        this.warningState = warningState;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyListScope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        PassPrediction mapContent;
        // At most one header is added: headerContent wins when both are non-null, alternateContent
        // is used only when headerContent is null, and with both null no header item is added.
        if (headerContent != null) {
            StatusBase statusBase = new StatusBase(headerContent, 2);
            LazyListScope.item(lazyListScope, null, new T.a(-1781516409, statusBase, true), 3);
        } else if (alternateContent != null) {
            L.b0_2 state = alternateState;
            mapContent = alternateContent;
            ListContentLambda listContent = new ListContentLambda(3, mapContent, state);
            LazyListScope.item(lazyListScope, null, new T.a(470025150, listContent, true), 3);
        }
        // These locals hold the same values as the fields and are passed to PassesListItem in its
        // constructor's order, which again differs from the field order.
        L.b0_2 alertsState = AlertLazyListContent.this.alertsState;
        L.b0_2 sortState = AlertLazyListContent.this.sortState;
        L.b0_2 filterState = AlertLazyListContent.this.filterState;
        L.b0_2 selectionState = AlertLazyListContent.this.selectionState;
        L.g0_2 listState = AlertLazyListContent.this.listState;
        long itemKey = AlertLazyListContent.this.itemKey;
        L.b0_2 isLoading = AlertLazyListContent.this.isLoading;
        L.b0_2 expandedState = AlertLazyListContent.this.expandedState;
        L.g0_2 scrollState = AlertLazyListContent.this.scrollState;
        PassesListItem lambda = new PassesListItem(listState, itemKey, isLoading, alertsState, expandedState, sortState, scrollState, filterState, selectionState);
        LazyListScope.item(lazyListScope, null, new T.a(-1777130686, lambda, true), 3);
        // The Channel item receives only scrollState; it and the PassesListItem item are added on
        // every call.
        Channel channelItem = new Channel(scrollState, 1);
        LazyListScope.item(lazyListScope, null, new T.a(-491632085, channelItem, true), 3);
        // The toggle shows only when loading has finished and the alert list is non-empty. For
        // example, isLoading false with three alerts gives true, while isLoading true or an empty
        // list gives false.
        boolean showToggle = !((Boolean) isLoading.getValue()).booleanValue() && !((List) alertsState.getValue()).isEmpty();
        L.b0_2 shownState = this.sectionVisible;
        if (showToggle) {
            HubStatusContent hubStatusItem = new HubStatusContent(shownState, alertsState, 2);
            LazyListScope.item(lazyListScope, null, new T.a(-411344592, hubStatusItem, true), 3);
        }
        // The rows depend on sectionVisible and isLoading but not on the list being non-empty, so
        // sectionVisible true with an empty list calls items with size 0 and adds nothing. The
        // toggle and the rows are decided independently of each other.
        if (((Boolean) shownState.getValue()).booleanValue() && !((Boolean) isLoading.getValue()).booleanValue()) {
            List value = (List) alertsState.getValue();
            RedactingMapper redactingMapper = new RedactingMapper(29);
            // The list is read once here, and the size and the three row builders all use that
            // same list object, so the row count and row contents agree for this pass.
            int size = value.size();
            ListLambda listLambda = new ListLambda(2, redactingMapper, value);
            Hkdf hkdf = new Hkdf(9, value);
            NodeWatchdogJob nodeWatchdogJob = new NodeWatchdogJob(3, value);
            lazyListScope.items(size, listLambda, hkdf, new T.a(-632812321, nodeWatchdogJob, true));
        }
        ComposeContext resourceLoader = this.resourceLoader;
        // The trailing item is added on every call, after any rows, and receives fifteen of the
        // captured values.
        MapScreenContent mapScreenContentEx = new MapScreenContent(AlertLazyListContent.this.sortState, AlertLazyListContent.this.menuState, AlertLazyListContent.this.textStyle, AlertLazyListContent.this.typographyScheme, resourceLoader, AlertLazyListContent.this.navigator, AlertLazyListContent.this.appContext, AlertLazyListContent.this.errorState, AlertLazyListContent.this.resultHandler, AlertLazyListContent.this.warningState, AlertLazyListContent.this.isLoading, AlertLazyListContent.this.expandedState, AlertLazyListContent.this.listState, AlertLazyListContent.this.scrollState, AlertLazyListContent.this.alertsState);
        LazyListScope.item(lazyListScope, null, new T.a(455534858, mapScreenContentEx, true), 3);
        return Unit.INSTANCE;
    }
}
