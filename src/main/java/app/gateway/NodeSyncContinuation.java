/*
 * Resumable state for GatewayService.syncNode, carrying a Destination and a result field.
 * invokeSuspend writes the resumed value into lastResult, leaving result untouched, and marks
 * labelState. It then calls syncNode with a null argument and this frame, returning whatever
 * syncNode returns.
 */
package app.gateway;

import app.transport.spp.Destination;
import net.talrofen.android.service.GatewayService;

public final class NodeSyncContinuation extends E2.c_2 {
    public final GatewayService service;

    public int labelState;
    public Object lastResult;
    public Destination node;
    public Object result;

    public NodeSyncContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        GatewayCompanion companion = GatewayService.Companion;
        return this.service.syncNode(null, this);
    }
}
