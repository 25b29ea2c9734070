/*
 * Resumable state for the static GatewayService.openChannel. Each resumption stores its value in
 * lastResult and ORs bit 31 into labelState while keeping the lower bits, so a state of 2 becomes
 * -2147483646. It then re-enters openChannel with the service, two nulls and this frame.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class ChannelOpenContinuation extends E2.c_2 {
    public final GatewayService service;

    public GatewayService activeService;
    public String address;
    public String channelName;
    public Object lastResult;
    public int labelState;

    public ChannelOpenContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return GatewayService.openChannel(this.service, null, null, this);
    }
}
