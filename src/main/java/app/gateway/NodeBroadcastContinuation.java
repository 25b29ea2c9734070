/*
 * Resumable state for GatewayService.broadcastToNodes, with an Iterator, an index, a count and the
 * current Destination among its fields. invokeSuspend writes the resumed value into input, leaving
 * lastResult unchanged. It then marks labelState and calls broadcastToNodes with a null argument
 * and this frame.
 */
package app.gateway;

import java.util.Iterator;

import app.transport.spp.Destination;
import net.talrofen.android.service.GatewayService;

public final class NodeBroadcastContinuation extends E2.c_2 {
    public final GatewayService service;

    public int count;
    public Object input;
    public int labelState;
    public Iterator iterator;
    public int index;
    public Destination node;
    public GatewayService activeService;
    public String nodeId;
    public Object lastResult;

    public NodeBroadcastContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        GatewayCompanion companion = GatewayService.Companion;
        return this.service.broadcastToNodes(null, this);
    }
}
