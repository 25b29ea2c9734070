/*
 * Sends a string payload through a hub messenger by launching a job on the gateway service scope.
 * Kind 0 uses SendPayloadTask and any other kind uses SendPayloadFallbackTask. invoke returns Unit
 * right away without waiting for the send.
 */
package app.gateway;

import app.coroutines.CoroutineLauncher;
import app.relay.HubMessenger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.talrofen.android.service.GatewayService;

public final class PayloadSender implements Function1 {
    public final int kind;

    public final GatewayService service;

    public final HubMessenger target;

    public PayloadSender(GatewayService gatewayService, HubMessenger hubServer, int i) {
        this.kind = i;
        this.service = gatewayService;
        this.target = hubServer;
    }

    @Override
    public final Object invoke(Object payload) {
        Unit unit = Unit.INSTANCE;
        HubMessenger hubServer = this.target;
        GatewayService gatewayService = this.service;
        int i = this.kind;
        // The cast runs before the switch, so a non-String payload throws ClassCastException for
        // every kind, and a null payload fails the null check in either branch.
        String str = (String) payload;
        switch (i) {
            case 0: {
                ServiceCompanion companion = GatewayService.Companion;
                Intrinsics.checkNotNullParameter(str, "payload");
                CoroutineLauncher.launch(gatewayService.scope, null, new SendPayloadTask(hubServer, str, null), 3);
                break;
            }
            default: {
                ServiceCompanion companion = GatewayService.Companion;
                Intrinsics.checkNotNullParameter(str, "payload");
                CoroutineLauncher.launch(gatewayService.scope, null, new SendPayloadFallbackTask(hubServer, str, null), 3);
                break;
            }
        }
        return unit;
    }
}
