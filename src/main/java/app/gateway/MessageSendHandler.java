/*
 * Binds a sender and channel so that each three-String callback (recipient, text, message id)
 * builds an AprsDirectTxTask and passes it to X2.y_2.q with the gateway's serviceScope, then
 * returns x2.n_2.a.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class MessageSendHandler implements L2.f_2 {
    public final String $channel;
    public final GatewayService $gateway;
    public final String $sender;

    public MessageSendHandler(GatewayService gatewayService, String sender, String channel) {
        this.$gateway = gatewayService;
        this.$sender = sender;
        this.$channel = channel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String to = (String) first;
        String text = (String) second;
        String msgId = (String) third;
        RequestRegistry registry = GatewayService.requestRegistry;
        GatewayService gatewayService = this.$gateway;
        // The constructor takes the bound sender and channel first, then recipient, text and id,
        // which differs from the callback's own argument order.
        AprsDirectTxTask aprsDirectTxTask = new AprsDirectTxTask(this.$sender, this.$channel, to, text, msgId, null);
        X2.y_2.q(gatewayService.serviceScope, null, aprsDirectTxTask, 3);
        return x2.n_2.a;
    }
}
