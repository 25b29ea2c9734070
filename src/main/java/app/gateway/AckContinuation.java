/*
 * Holds the resumable state for the static GatewayService.sendAck. invokeSuspend stores the value
 * it is resumed with in the value field, not lastResult. It then sets the top bit of labelState
 * and calls sendAck again with the service, a zero and this frame.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class AckContinuation extends E2.c_2 {
    public final GatewayService service;

    public int labelState;
    public Object lastResult;
    public Object node;
    public Object value;

    public AckContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return GatewayService.sendAck(this.service, 0, this);
    }
}
