package app.gateway;

import net.talrofen.android.service.GatewayService;

/**
 * Coroutine body that transmits one directed APRS message (AprsDirectTxTask.kt) through the
 * running gateway service; arguments as MessageSendHandler gives them: transport ("is" or the
 * KISS TNC), own callsign, addressee, text and message id.
 */
public final class AprsDirectTxTask extends E2.j_2 implements L2.e_2 {
    public final String transport;
    public final String mycall;
    public final String destCall;
    public final String text;
    public final String msgId;
    public int label;

    public AprsDirectTxTask(String transport, String mycall, String destCall, String text, String msgId,
                            C2.d_2 continuation) {
        super(2, continuation);
        this.transport = transport;
        this.mycall = mycall;
        this.destCall = destCall;
        this.text = text;
        this.msgId = msgId;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        return new AprsDirectTxTask(this.transport, this.mycall, this.destCall, this.text, this.msgId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AprsDirectTxTask) create(scope, (C2.d_2) continuation)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.support.E.G(result);
        if (this.label == 0) {
            this.label = 1;
            GatewayService service = GatewayService.instance;
            // Without a running service there is no client or TNC to send through.
            if (service == null) {
                return x2.n_2.a;
            }
            Object sent = AprsDirectTxTaskKt.AprsDirectTxTask(service, this.transport, this.mycall, this.destCall,
                    this.text, this.msgId, this);
            if (sent == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sent;
            }
        }
        return x2.n_2.a;
    }
}
