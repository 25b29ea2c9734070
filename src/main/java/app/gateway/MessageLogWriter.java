package app.gateway;

import app.aprs.MessageStatus;
import net.talrofen.android.service.GatewayService;

/**
 * Coroutine body that records an APRS message's status change (MessageLogWriter.kt) in the
 * message log of the gateway service.
 */
public final class MessageLogWriter extends E2.j_2 implements L2.e_2 {
    public final GatewayService service;
    public final String id;
    public final MessageStatus status;
    public int label;

    public MessageLogWriter(GatewayService service, String id, MessageStatus status, C2.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.id = id;
        this.status = status;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        return new MessageLogWriter(this.service, this.id, this.status, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageLogWriter) create(scope, (C2.d_2) continuation)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.support.E.G(result);
        if (this.label == 0) {
            this.label = 1;
            Object written = MessageLogWriterKt.MessageLogWriter(this.service, this.id, this.status, this);
            if (written == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return written;
            }
        }
        return x2.n_2.a;
    }
}
