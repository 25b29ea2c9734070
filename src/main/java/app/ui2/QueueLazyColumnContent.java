/*
 * Fills a lazy column when invoked with its receiver, by passing blocks to t.f_2.a in a fixed
 * order. Three blocks always come first: a MainScaffold built from the navigation and preference
 * fields, then two ScreenLambda2 blocks. The current value of the sections state is then walked in
 * stored order, and each recognised id adds its own blocks, some of them only when a flag or a
 * list allows it. The "activity" id hands its entries to $this$LazyColumn.b as one indexed run
 * instead of adding single blocks.
 */
package app.ui2;

import java.util.List;
import app.compose.ComposeContext;
import app.store.PreferenceKeys;
import app.sos.RedactingMapper;
import app.ui.screens.MainScaffold;
import app.ui.screens.ScreenLambda2;
import app.chat.ui.DiagnosticsButtonsLambda;

public final class QueueLazyColumnContent implements L2.c_2 {
    public final boolean mailboxEnabled;
    /**
     * composeContext, preferenceKeys, navController and store are used only to build the leading
     * MainScaffold block.
     */
    public final ComposeContext composeContext;
    public final PreferenceKeys preferenceKeys;
    public final L.b0_2 navController;
    public final L2.c_2 onNavigate;
    public final L.b0_2 store;
    /**
     * State holding the ordered list of section ids; it is read once per invoke, and an id that
     * appears twice adds its blocks twice.
     */
    public final L.b0_2 sections;
    public final L.b0_2 signalsPrimary;
    public final L.b0_2 signalsSecondary;
    public final L.b0_2 latitude;
    public final L.b0_2 longitude;
    /**
     * The three transport states are passed only to QueueItemContent in the "queue" section.
     */
    public final L.g0_2 satelliteState;
    public final L.g0_2 meshState;
    public final L.g0_2 smsState;
    /**
     * The four counts go unchanged to QueueItemContent, and this class does no arithmetic on them.
     */
    public final int waitingCount;
    public final int sendingCount;
    public final int pendingCount;
    public final int unsentCount;
    /**
     * State holding the activity entries; when the list is empty keyFive is added in place of the
     * entries.
     */
    public final L.b0_2 activityList;

    public QueueLazyColumnContent(boolean mailboxEnabled, ComposeContext composeContext,
                                  PreferenceKeys preferenceKeys, L.b0_2 navController,
                                  L2.c_2 onNavigate, L.b0_2 store, L.b0_2 sections,
                                  L.b0_2 signalsPrimary, L.b0_2 signalsSecondary,
                                  L.b0_2 latitude, L.b0_2 longitude,
                                  L.g0_2 satelliteState, L.g0_2 meshState,
                                  L.g0_2 smsState, int waitingCount, int sendingCount,
                                  int pendingCount, int unsentCount, L.b0_2 activityList) {
        this.mailboxEnabled = mailboxEnabled;
        this.composeContext = composeContext;
        this.preferenceKeys = preferenceKeys;
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.store = store;
        this.sections = sections;
        this.signalsPrimary = signalsPrimary;
        this.signalsSecondary = signalsSecondary;
        this.latitude = latitude;
        this.longitude = longitude;
        this.satelliteState = satelliteState;
        this.meshState = meshState;
        this.smsState = smsState;
        this.waitingCount = waitingCount;
        this.sendingCount = sendingCount;
        this.pendingCount = pendingCount;
        this.unsentCount = unsentCount;
        this.activityList = activityList;
    }

    @Override
    public final Object invoke(Object lc) {
        t.f_2 $this$LazyColumn = (t.f_2) lc;
        M2.k_2.f($this$LazyColumn, "$this$LazyColumn");
        // These three blocks precede every configured section; the two ScreenLambda2 blocks take
        // onNavigate with the arguments 3 and 4.
        t.f_2.a($this$LazyColumn, null,
                new T.a(651903781, new MainScaffold((c3.c_2) (Object) composeContext, preferenceKeys, navController, onNavigate, store), true), 3);
        t.f_2.a($this$LazyColumn, null,
                new T.a(1847654748, new ScreenLambda2(onNavigate, 3), true), 3);
        t.f_2.a($this$LazyColumn, null,
                new T.a(1145058909, new ScreenLambda2(onNavigate, 4), true), 3);

        // Sections are added in the order stored; unknown ids are skipped.
        for (String s : (List<String>) sections.getValue()) {
            // The loop assumes String elements: a non-String element fails its cast, and a null
            // element makes this string switch throw NullPointerException.
            switch (s) {
                case "sos":
                    t.f_2.a($this$LazyColumn, null,
                            new T.a(-2029944633, new ScreenLambda2(onNavigate, 6), true), 3);
                    break;
                case "signals":
                    // The header is always added, then one block for each non-empty list; for
                    // example a primary list of one entry and an empty secondary list give the
                    // header plus one diagnostics block.
                    t.f_2.a($this$LazyColumn, null,
                            new T.a(-1685028888, new ScreenLambda2(onNavigate, 5), true), 3);
                    if (!((List) signalsPrimary.getValue()).isEmpty()) {
                        t.f_2.a($this$LazyColumn, null,
                                new T.a(1418023747,
                                        new DiagnosticsButtonsLambda(3, signalsPrimary), true), 3);
                    }
                    if (!((List) signalsSecondary.getValue()).isEmpty()) {
                        t.f_2.a($this$LazyColumn, null,
                                new T.a(-1342035526,
                                        new DiagnosticsButtonsLambda(4, signalsSecondary), true), 3);
                    }
                    break;
                case "mailbox":
                    // With mailboxEnabled false, a "mailbox" id adds nothing, just like an unknown
                    // id.
                    if (mailboxEnabled) {
                        t.f_2.a($this$LazyColumn, null,
                                ServiceKeys.keyTwo, 3);
                    }
                    break;
                case "location":
                    t.f_2.a($this$LazyColumn, null,
                            new T.a(1920106918, new HubStatusContent(latitude, longitude, 0), true), 3);
                    break;
                case "queue":
                    t.f_2.a($this$LazyColumn, null,
                            new T.a(1575191173,
                                    new QueueItemContent(onNavigate, satelliteState, meshState,
                                            smsState, waitingCount, sendingCount, pendingCount,
                                            unsentCount), true), 3);
                    break;
                case "activity":
                    // keyFour is added first in every case; then either keyFive for an empty list,
                    // or the entries.
                    t.f_2.a($this$LazyColumn, null, ServiceKeys.keyFour, 3);
                    if (((List) activityList.getValue()).isEmpty()) {
                        t.f_2.a($this$LazyColumn, null, ServiceKeys.keyFive, 3);
                    } else {
                        // The list is read from state again after the emptiness check, and that
                        // second value supplies both the size and the lambdas.
                        List entries = (List) activityList.getValue();
                        RedactingMapper redactingMapper = new RedactingMapper(20);
                        int size = entries.size();
                        // ListLambda, IndexedItemLambda and MessageListItemLambda all capture the
                        // same entries list, and b receives that list's size as its first
                        // argument.
                        ListLambda selectionLambda = new ListLambda(2, redactingMapper, entries);
                        IndexedItemLambda sidePanelLambda2 = new IndexedItemLambda(2, entries);
                        MessageListItemLambda messageListItemLambda =
                                new MessageListItemLambda(0, entries);
                        $this$LazyColumn.b(size, selectionLambda, sidePanelLambda2,
                                new T.a(-632812321, messageListItemLambda, true));
                    }
                    break;
            }
        }
        return x2.n_2.a;
    }
}
