package app.ui2;

import net.talrofen.android.data.Message;

/**
 * Dashboard composables (a merged class: only the members written so far), as the Java list
 * lambdas call them.
 */
public final class ReleaseResult {
    private ReleaseResult() {
    }

    /**
     * One row of the dashboard's recent activity (app.ui2.ActivityRow), as MessageListItemLambda
     * kind 0 draws it.
     */
    public static void render(Message message, L.p_2 composer, int changed) {
        ListRowsKt.ActivityRow(message, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
