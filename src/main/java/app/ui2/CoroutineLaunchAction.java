/*
 * Click handler that starts a coroutine on the given scope to work on the preference store. Mode 0
 * launches a SaveRandomIdTask, and any other mode launches a ResetPreferences task.
 */
package app.ui2;

import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import app.scopes.ComposeContext;
import app.store.PreferenceKeys;
import coroutines.CoroutineLauncher;

public final class CoroutineLaunchAction implements Thunk {
    public final int mode;
    public final ComposeContext scope;
    public final PreferenceKeys settings;

    public CoroutineLaunchAction(ComposeContext scope, PreferenceKeys settings, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    SaveRandomIdTask task = new SaveRandomIdTask(settings, null);
                    // invoke returns Unit as soon as the task is handed to the launcher, without
                    // waiting for it to run.
                    CoroutineLauncher.launch(scope, null, task, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResetPreferences task = new ResetPreferences(settings, null);
                    CoroutineLauncher.launch(scope, null, task, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
