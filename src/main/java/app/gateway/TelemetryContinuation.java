/*
 * Resumable state for the static GatewayService.sendTelemetry, with key and value strings. On
 * resumption the value lands in lastResult and labelState gains its sign bit. sendTelemetry then
 * runs with the service, three nulls and this frame.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class TelemetryContinuation extends E2.c_2 {
    public final GatewayService service;

    public int labelState;
    public Object lastResult;
    public String key;
    public String value;

    public TelemetryContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return GatewayService.sendTelemetry(this.service, null, null, null, this);
    }
}
