package app.ui2;

import android.content.Context;

import app.store.PreferenceKeys;

/**
 * The "Use an RNode" switch of the radio settings (RadioSettingsContent, kind 6): the switched value
 * is stored and the gateway asked to restart the RNode (restartRnodeService, started in the screen's
 * scope), as MapScreenLambda's kind 6 does.
 */
public final class ToggleRadioLambda implements L2.c_2 {
    public final Object scope;
    public final PreferenceKeys repository;
    public final Context context;
    public final int kind;

    public ToggleRadioLambda(Object scope, PreferenceKeys repository, Context context, int kind) {
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        X2.y_2.q((X2.w_2) scope, null, new RestartRnodeService(repository, ((Boolean) checked).booleanValue(), context, null), 3);
        return x2.n_2.a;
    }
}
