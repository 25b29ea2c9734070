// Compile-time name for app.ui2.ContactLaunchAction (build/aliases/radio-screen.txt): RadioScreenLambda builds its kind 1.
package app.ui2;

public final class ModemAction {
    public ModemAction(app.coroutines.TaskScope scope, android.content.Context context, int kind) {
    }
}
