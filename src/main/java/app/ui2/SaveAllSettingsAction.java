/*
 * The click handler only starts the work. A SaveHubSettings block receives the repository and all
 * eight states and is launched on the given scope, and the toast is shown without reading anything
 * back from it.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;
import app.compose.MutableState;
import app.compose.function.Thunk;
import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineScope;
import app.kotlin.unit.Unit;
import app.store.PreferenceKeys;

// Saves the form's states in a coroutine and tells the user to restart the app.
public final class SaveAllSettingsAction implements Thunk {
    public final CoroutineScope scope;
    public final Context context;
    public final PreferenceKeys repository;
    /**
     * The eight states reach SaveHubSettings in constructor order, so the argument order here must
     * match what that block expects.
     */
    public final MutableState stateM;
    public final MutableState stateQ;
    public final MutableState stateT;
    public final MutableState stateX;
    public final MutableState stateY;
    public final MutableState stateX2;
    public final MutableState stateY2;
    public final MutableState stateZ;

    public SaveAllSettingsAction(CoroutineScope coroutineScope, Context context, PreferenceKeys preferenceKeys, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.scope = coroutineScope;
        this.context = context;
        this.repository = preferenceKeys;
        this.stateM = mutableState;
        this.stateQ = mutableState2;
        this.stateT = mutableState3;
        this.stateX = mutableState4;
        this.stateY = mutableState5;
        this.stateX2 = mutableState6;
        this.stateY2 = mutableState7;
        this.stateZ = mutableState8;
    }

    @Override // app.compose.function.Thunk
    public final Object invoke() {
        // A new block is built on each click and captures the state objects, not their current
        // values.
        SaveHubSettings saveHubSettings = new SaveHubSettings(this.repository, this.stateM, this.stateQ, this.stateT, this.stateX, this.stateY, this.stateX2, this.stateY2, this.stateZ, null);
        CoroutineLauncher.launch(this.scope, null, saveHubSettings, 3);
        // Duration 0 is the short toast length, and the toast is shown on every click without
        // waiting for the save.
        Toast.makeText(this.context, "Saved. Restart the app to use them.", 0).show();
        return Unit.INSTANCE;
    }
}
