// Compile-time name for app.ui2.StatusBannerLambda (build/aliases/rule-dropdown-card-restart.txt): mode 1, the service
// restart dialog's confirm button (ShareActionHandler 1 restarts the gateway service).
package app.ui2;

public final class ConfirmDialogLambda {
    public ConfirmDialogLambda(android.content.Context context, L.b0_2 showDialog, int mode) {
    }
}
