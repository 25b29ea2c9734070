package app.gateway;

import net.talrofen.android.service.GatewayService;

/**
 * Coroutine body that saves and applies a propagation node and an announce interval (either may be
 * null) through SettingsUpdater.kt's applySettings, launched by DeliveryCallbackDispatcher.
 */
public final class SettingsUpdater extends E2.j_2 implements L2.e_2 {
    public final String node;
    public final String interval;
    public final GatewayService service;
    public int label;

    public SettingsUpdater(C2.d_2 continuation, String node, String interval, GatewayService service) {
        super(2, continuation);
        this.node = node;
        this.interval = interval;
        this.service = service;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        return new SettingsUpdater(continuation, this.node, this.interval, this.service);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsUpdater) create(scope, (C2.d_2) continuation)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.support.E.G(result);
        if (this.label == 0) {
            this.label = 1;
            Object applied = SettingsUpdaterKt.applySettings(this.service, this.node, this.interval, this);
            if (applied == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return applied;
            }
        }
        return x2.n_2.a;
    }
}
