package app.gateway;

import net.talrofen.android.service.GatewayService;

/**
 * Coroutine body that passes a text and its mode to the gateway service (DeferredSender.kt's
 * sendText), launched in the service scope by DeliveryCallbackDispatcher.
 */
public final class DeferredSender extends E2.j_2 implements L2.e_2 {
    public final GatewayService service;
    public final String text;
    public final int mode;
    public int label;

    public DeferredSender(GatewayService service, String text, int mode, C2.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        return new DeferredSender(this.service, this.text, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeferredSender) create(scope, (C2.d_2) continuation)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.support.E.G(result);
        if (this.label == 0) {
            this.label = 1;
            Object sent = DeferredSenderKt.sendText(this.service, this.text, this.mode, this);
            if (sent == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sent;
            }
        }
        return x2.n_2.a;
    }
}
