// Compile-time name for app.ui2.AcknowledgeWarningTask (build/aliases/hubtask.txt).
package app.screens;

public final class AcknowledgeWarningTask {
    public AcknowledgeWarningTask(net.talrofen.android.data.AppDatabase database, net.talrofen.android.data.WarningEntity warning, Object completion) {
    }
}
