/*
 * On each call, passes every form state it holds, plus the repository, context and scope, into a
 * new SaveSettingsTask. That task is handed to X2.y_2.q together with the scope, and the call
 * returns the constant x2.n_2.a. The object holds no logic of its own: it gathers the states at
 * construction so one invoke call can hand them all on together.
 */
package app.ui2;

import android.content.Context;

import app.orbit.TleRepository;
import app.scope.ComposeContext;

public final class SettingsSaveLauncher implements L2.a {
    public final L.b0_2 aprsSettings;
    public final L.b0_2 callsignState;
    public final L.h0_2 commentState;
    public final Context context;
    public final L.b0_2 nameState;
    public final L.b0_2 passcodeState;
    public final TleRepository repository;
    public final ComposeContext scope;
    public final L.b0_2 symbolState;
    public final L.b0_2 zoneTitleState;
    public final L.g0_2 zoneTypeState;
    public final L.e0_2 zoneCountState;
    public final L.e0_2 zoneIdState;
    public final L.g0_2 zoneFlagState;

    /**
     * The parameters fill fields in a fixed order, and the last state is stored as aprsSettings,
     * so a new state must be added here and in the task call below in matching positions.
     */
    public SettingsSaveLauncher(ComposeContext composeContext, TleRepository tleRepository, Context context, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4, L.h0_2 longState, L.b0_2 mutableState5, L.g0_2 floatState, L.e0_2 mutableIntState, L.e0_2 mutableIntState2, L.g0_2 floatState2, L.b0_2 mutableState6) {
        this.scope = composeContext;
        this.repository = tleRepository;
        this.context = context;
        this.callsignState = mutableState;
        this.nameState = mutableState2;
        this.passcodeState = mutableState3;
        this.symbolState = mutableState4;
        this.commentState = longState;
        this.zoneTitleState = mutableState5;
        this.zoneTypeState = floatState;
        this.zoneCountState = mutableIntState;
        this.zoneIdState = mutableIntState2;
        this.zoneFlagState = floatState2;
        this.aprsSettings = mutableState6;
    }

    @Override
    public final Object invoke() {
        ComposeContext composeContext = this.scope;
        L.b0_2 mutableState = this.nameState;
        L.b0_2 mutableState2 = this.aprsSettings;
        // The scope goes in twice: once as the first argument to X2.y_2.q, and once inside the
        // task as its fourth argument. nameState is passed fifth, after the scope, and not beside
        // callsignState.
        X2.y_2.q(composeContext, null, new SaveSettingsTask(this.repository, this.context, this.callsignState, this.scope, mutableState, this.passcodeState, this.symbolState, this.commentState, this.zoneTitleState, this.zoneTypeState, this.zoneCountState, this.zoneIdState, this.zoneFlagState, mutableState2, null), 3);
        return x2.n_2.a;
    }
}
