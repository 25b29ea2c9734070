/*
 * Receives packets addressed by destination hash, and inbound SMS, for the gateway. Packets are
 * queued on the shared static link scheduler by a coroutine on the service scope: kind 2 uses the
 * retry action and every other kind the deferred one. An SMS is published to MQTT as JSON when a
 * client exists and is then passed on to SmsSender in either case.
 */
package app.gateway;

import app.coroutines.CoroutineLauncher;
import app.mesh.rns.LinkScheduler;
import app.mesh.rns.PacketListener;
import app.mqtt.MqttManager;
import kotlin.jvm.internal.Intrinsics;
import net.talrofen.android.service.GatewayService;

import org.json.JSONException;
import org.json.JSONObject;

public final class GatewayMessageListener implements PacketListener {
    /**
     * Only 2 is singled out in receive; every other value takes the deferred path.
     */
    public final int kind;

    public final GatewayService service;

    public GatewayMessageListener(GatewayService gatewayService, int i) {
        this.kind = i;
        this.service = gatewayService;
    }

    @Override
    public void receive(String destHashHex, byte[] wireBytes) {
        switch (this.kind) {
            case 2: {
                LinkScheduler linkScheduler = GatewayService.linkScheduler;
                // While no link scheduler is set, the packet is dropped with no error and no
                // retry.
                if (linkScheduler != null) {
                    GatewayService gatewayService = this.service;
                    CoroutineLauncher.launch(gatewayService.scope, null, new StoreBytesRetryAction(linkScheduler, destHashHex, wireBytes, null), 3);
                    return;
                }
                return;
            }
            default: {
                LinkScheduler linkScheduler = GatewayService.linkScheduler;
                if (linkScheduler != null) {
                    GatewayService gatewayService = this.service;
                    CoroutineLauncher.launch(gatewayService.scope, null, new StoreBytesDeferredAction(linkScheduler, destHashHex, wireBytes, null), 3);
                    return;
                }
                return;
            }
        }
    }

    public void reportInboundSms(String sender, String text, String rawText, boolean encrypted, boolean wasCompressed) throws JSONException {
        GatewayService gatewayService = this.service;
        ServiceCompanion companion = GatewayService.Companion;
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(rawText, "rawText");
        MqttManager mqttClient = GatewayService.mqttClient;
        if (mqttClient != null) {
            JSONObject json = new JSONObject();
            json.put("sender", sender);
            json.put("text", text);
            // An empty raw text leaves the "raw" key out of the JSON.
            if (rawText.length() > 0) {
                json.put("raw", rawText);
            }
            json.put("encrypted", encrypted);
            json.put("compressed", wasCompressed);
            // Seconds since the epoch, not milliseconds.
            json.put("timestamp", System.currentTimeMillis() / 1000);
            // The topic has the form prefix/clientId/sms/inbound, so each client publishes under
            // its own branch.
            mqttClient.publish(mqttClient.getTopicPrefix() + "/" + mqttClient.getClientId() + "/sms/inbound", json.toString());
        }
        // This runs whether or not MQTT was available, so a missing client does not stop the SMS
        // from being forwarded.
        CoroutineLauncher.launch(gatewayService.scope, null, new SmsSender(null, text, sender, gatewayService), 3);
    }
}
