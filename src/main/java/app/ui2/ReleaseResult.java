package app.ui2;

import net.talrofen.android.data.Message;

/**
 * Dashboard composables (a merged class: only the members written so far), as the Java list
 * lambdas call them.
 */
public final class ReleaseResult {
    /** The holder; merged lambdas (LastLocationCollector) read it only so that this class is initialised. */
    public static final ReleaseResult INSTANCE = new ReleaseResult();

    private ReleaseResult() {
    }

    /**
     * One row of the dashboard's recent activity (app.ui2.ActivityRow), as MessageListItemLambda
     * kind 0 draws it.
     */
    public static void render(Message message, L.p_2 composer, int changed) {
        ListRowsKt.ActivityRow(message, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** Read by callers only to initialise this class; they use no element. */
    public static final java.util.List items = java.util.Collections.emptyList();

    /** Read by callers only to initialise this class; they use no element. */
    public static final java.util.List labels = java.util.Collections.emptyList();

    /** A transport and its count, marked in its colour (QueueStatusContent). */
    public static void showRow(String label, int count, long color, Object composer, int changed) {
        BagViews.CountLine(label, count, color, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A queue state and its count, marked in its colour (QueueStatusContent). */
    public static void showCount(String label, int count, long color, Object composer, int changed) {
        BagViews.CountLine(label, count, color, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A titled card around the content (QueueItemContent's "Message queue"). */
    public static void showGroup(String title, T.a content, Object composer, int changed) {
        BagViews.TitledBlock(title, true, (kotlin.jvm.functions.Function2) (Object) content, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A titled section around the content (HubStatusContent's "Your position"). */
    public static void Section(String title, T.a content, L.p_2 composer, int changed) {
        section(title, content, composer, changed);
    }

    /** A titled section around the content (ScreenSwitchContent mode 1). */
    public static void section(String title, T.a content, Object composer, int changed) {
        BagViews.TitledBlock(title, false, (kotlin.jvm.functions.Function2) (Object) content, (androidx.compose.runtime.Composer) composer, 0);
    }
}
