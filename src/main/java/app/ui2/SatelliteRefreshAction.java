package app.ui2;

import app.store.PreferenceKeys;

/**
 * GatewaySettingsScreen's propagation node choices: mode 0 (Automatic) launches a StatusRefreshTask
 * and any other mode (Off) a NoneStatusNotifier. invoke returns as soon as the task is launched.
 */
public final class SatelliteRefreshAction implements L2.a {
    public final int mode;

    public final X2.w_2 scope;

    public final PreferenceKeys repo;

    public final app.directory.RnsStack service;

    public SatelliteRefreshAction(X2.w_2 scope, PreferenceKeys repo, app.directory.RnsStack service, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.repo = repo;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                X2.y_2.q(this.scope, null, new StatusRefreshTask(this.repo, this.service, null), 3);
                return x2.n_2.a;
            default:
                X2.y_2.q(this.scope, null, new NoneStatusNotifier(this.repo, this.service, null), 3);
                return x2.n_2.a;
        }
    }
}
