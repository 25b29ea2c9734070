// Compile-time name for app.ui2.ScopedLaunch (build/aliases/radio-screen.txt): RadioScreenLambda builds its kind 0.
package app.ui2;

public final class StageSelectAction {
    public StageSelectAction(app.coroutines.TaskScope scope, app.store.PreferenceKeys keys, String value, int kind) {
    }
}
