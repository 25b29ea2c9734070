package app.ui2;

import app.status.StatusItem;

/**
 * Status card composables (a merged class: only the members written so far), as the Java list
 * lambdas call them.
 */
public final class StatusCard {
    private StatusCard() {
    }

    /** One status line (app.ui2.StatusItemRow), as MessageListItemLambda kind 3 draws it. */
    public static void render(StatusItem item, L.p_2 composer, int changed) {
        ListRowsKt.StatusItemRow(item, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
