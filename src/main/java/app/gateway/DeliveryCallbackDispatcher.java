/*
 * Routes two-argument callbacks for a GatewayService by the kind chosen at construction. Each kind
 * casts the first argument to a String, builds a different task object from both arguments, and
 * passes it to X2.y_2.q with the service's serviceScope. Kind 0 also logs the delivery status
 * first. invoke returns x2.n_2.a in every case, never anything from the task.
 */
package app.gateway;

import android.util.Log;

import app.aprs.MessageStatus;
import net.talrofen.android.service.GatewayService;

public final class DeliveryCallbackDispatcher implements L2.e_2 {
    /**
     * 0 takes a MessageStatus, 1 an Integer, 2 and 3 a String, and any other value falls to the
     * SettingsUpdater branch; there is no range check.
     */
    public final int kind;
    public final GatewayService $gateway;

    public DeliveryCallbackDispatcher(GatewayService gatewayService, int kind) {
        this.kind = kind;
        this.$gateway = gatewayService;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        x2.n_2 unit = x2.n_2.a;
        GatewayService gatewayService = this.$gateway;
        int i = this.kind;
        String str = (String) first;
        switch (i) {
            case 0:
                MessageStatus messageStatus = (MessageStatus) second;
                RequestRegistry registry = GatewayService.requestRegistry;
                Log.i("TalroFen", "APRS msg " + str + " delivery: " + messageStatus);
                MessageLogWriter messageLogWriter = new MessageLogWriter(gatewayService, str, messageStatus, null);
                X2.y_2.q(gatewayService.serviceScope, null, messageLogWriter, 3);
                return unit;
            case 1:
                // Unboxing throws NullPointerException if the second argument is null.
                int intValue = (Integer) second;
                DeferredSender deferredSender = new DeferredSender(gatewayService, str, intValue, null);
                X2.y_2.q(gatewayService.serviceScope, null, deferredSender, 3);
                return unit;
            case 2:
                // The argument order differs between branches: MqttInboundHandler gets the first
                // argument before the second, while GatewayTargetSender gets the second before the
                // first.
                MqttInboundHandler mqttInboundHandler = new MqttInboundHandler(null, str, (String) second, gatewayService);
                X2.y_2.q(gatewayService.serviceScope, null, mqttInboundHandler, 3);
                return unit;
            case 3:
                GatewayTargetSender gatewayTargetSender = new GatewayTargetSender(null, (String) second, str, gatewayService);
                X2.y_2.q(gatewayService.serviceScope, null, gatewayTargetSender, 3);
                return unit;
            default:
                SettingsUpdater settingsUpdater = new SettingsUpdater(null, str, (String) second, gatewayService);
                X2.y_2.q(gatewayService.serviceScope, null, settingsUpdater, 3);
                return unit;
        }
    }
}
