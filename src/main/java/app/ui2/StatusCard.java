package app.ui2;

import app.status.StatusItem;

/**
 * Status card composables (a merged class: only the members written so far), as the Java list
 * lambdas call them.
 */
public final class StatusCard {
    /** The holder; merged lambdas (ExtraHopsSink) read it only so that this class is initialised. */
    public static final StatusCard INSTANCE = new StatusCard();

    private StatusCard() {
    }

    /** One status line (app.ui2.StatusItemRow), as MessageListItemLambda kind 3 draws it. */
    public static void render(StatusItem item, L.p_2 composer, int changed) {
        ListRowsKt.StatusItemRow(item, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** A satellite pass, titled with the satellite (ComposeAction 5). */
    public static void passPanel(app.orbit.PassPrediction pass, app.runtime.Composer composer, int changed) {
        app.chat.ui.ChatPanelsKt.PassCardPanel(pass.satellite, pass, app.theme.AppColors.secondaryText,
                androidx.compose.ui.Modifier.Companion, true, null, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * A satellite pass card with its title and message (StatusBase kind 2: "Overhead now"). The
     * dismissible flag and action label (defaults bits 16 and 32) have no control here.
     */
    public static void statusCard(String title, app.orbit.PassPrediction pass, long color, String message, boolean dismissible,
            String actionLabel, Object composer, int changed, int defaults) {
        app.chat.ui.ChatPanelsKt.PassCardPanel(title, pass, color, androidx.compose.ui.Modifier.Companion, true, message,
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
