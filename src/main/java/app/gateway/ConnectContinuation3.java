/*
 * Resumable state for GatewayService.connectNodes, with a pendingNodes list and an attemptCount
 * among its fields. Resuming stores the value in lastResult and marks labelState. It then
 * re-enters connectNodes with a null argument and this frame, passing its result straight back.
 */
package app.gateway;

import java.util.ArrayList;

import net.talrofen.android.service.GatewayService;

public final class ConnectContinuation3 extends E2.c_2 {
    public final GatewayService service;

    public int labelState;
    public Object lastResult;
    public ArrayList pendingNodes;
    public Object channelSession;
    public Object nodeResult;
    public int attemptCount;

    public ConnectContinuation3(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return this.service.connectNodes(null, this);
    }
}
