/*
 * Resumable state for GatewayService.sendMessage, with fields for text, timestamp, address, a
 * HubReporter and several untyped values. invokeSuspend stores the resumed value in lastResult and
 * marks labelState. It then calls sendMessage with nulls, a zero and this frame as the last
 * argument.
 */
package app.gateway;

import net.talrofen.android.hub.HubReporter;
import net.talrofen.android.service.GatewayService;

public final class MessageSendContinuation extends E2.c_2 {
    public final GatewayService service;

    /**
     * labelCount is separate from labelState, and invokeSuspend never touches it.
     */
    public int labelCount;
    public GatewayService activeService;
    public Object lastResult;
    public int labelState;
    public long timestamp;
    public String text;
    public HubReporter reporter;
    public Object channel;
    public Object payload;
    public String address;
    public Object node;

    public MessageSendContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        GatewayCompanion companion = GatewayService.Companion;
        return this.service.sendMessage(null, null, null, null, 0, null, this);
    }
}
