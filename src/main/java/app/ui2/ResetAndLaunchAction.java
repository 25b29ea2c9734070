/*
 * Click callback that resets errorState to null, then builds a DeleteMapTask and passes it with
 * the scope to X2.y_2.q. The task gets the stored MBTilesInfo, PreferenceKeys and context along
 * with the loading, text and flag states. Those three states are the caller's own MutableState
 * objects, handed on unchanged.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.db.MBTilesInfo;
import app.store.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ResetAndLaunchAction implements Function0, app.compose.function.Thunk {
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final MBTilesInfo store;
    public final PreferenceKeys repository;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState textState;
    public final MutableState flagState;

    public ResetAndLaunchAction(MBTilesInfo mBTilesInfo, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope, Context context, PreferenceKeys preferenceKeys) {
        this.scope = coroutineScope;
        this.errorState = mutableState;
        this.store = mBTilesInfo;
        this.repository = preferenceKeys;
        this.context = context;
        this.loadingState = mutableState2;
        this.textState = mutableState3;
        this.flagState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Cleared before the task is built, so a message from an earlier attempt is not left in
        // place while the new one runs.
        errorState.setValue(null);

        MBTilesInfo store = this.store;
        PreferenceKeys repository = this.repository;
        MutableState loadingState = this.loadingState;
        MutableState flagState = this.flagState;
        Context context = this.context;
        MutableState textState = this.textState;

        // The argument order here differs from this class's constructor, with the states after
        // context, so follow DeleteMapTask's order when editing; null fills the last slot.
        DeleteMapTask task = new DeleteMapTask(
                store,
                repository,
                context,
                loadingState,
                textState,
                flagState,
                null
        );
        X2.y_2.q((X2.w_2) (Object) scope, null, task, 3);

        return Unit.INSTANCE;
    }
}
