/*
 * Resumable state for the static GatewayService.pair, with address and deviceName fields.
 * invokeSuspend saves the resumed value in lastResult and marks labelState. It then passes the
 * service, a null argument and this frame to pair, returning its result.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class PairingContinuation extends E2.c_2 {
    public final GatewayService service;

    public GatewayService activeService;
    public String address;
    public Object lastResult;
    public int labelState;
    public String deviceName;

    public PairingContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return GatewayService.pair(this.service, null, this);
    }
}
