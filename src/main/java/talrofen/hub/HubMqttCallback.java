/*
 * Paho callback that ties one MqttClient to a HubReporter. A lost connection or a reconnect
 * advances the reporter's readiness counter and passes a new HubConnectionState to the reporter's
 * _state object. Inbound messages are decoded as UTF-8 and handed to handleInbound, and delivery
 * confirmations are ignored. A reconnect of a client that the reporter no longer holds, or of a
 * stopped reporter, retires that client instead of resubscribing it.
 */
package talrofen.hub;

import V2.i_2;

import X2.y_2;

import a3.E;
import a3.W_2;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

import app.mqtt.MqttClientRetirer;

import net.talrofen.android.hub.HubReporter;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import app.ui2.TextHelpers;

public final class HubMqttCallback implements MqttCallbackExtended {
    public final MqttClient client;
    public final HubReporter reporter;

    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
    }

    public HubMqttCallback(HubReporter hubReporter, MqttClient mqttClient) {
        this.reporter = hubReporter;
        this.client = mqttClient;
    }

    /**
     * Does nothing for the first connection, where reconnect is false; only automatic reconnects
     * are acted on here.
     */
    public void connectComplete(boolean reconnect, String serverURI) {
        if (reconnect) {
            HubReporter hubReporter = this.reporter;
            MqttClient mqttClient2 = this.client;
            // A client that is no longer hubReporter.client, or any client of a stopped reporter,
            // goes to MqttClientRetirer, and the readiness counter and state are left untouched.
            if (hubReporter.stopped || hubReporter.client != mqttClient2) {
                Log.w("HubReporter", "A stopped Hub client reconnected; closing it");
                MqttClientRetirer.retire(mqttClient2);
                return;
            }
            // The generation returned here is handed to ResubscribeCoroutine together with this
            // client.
            int generation = hubReporter.readiness.advance();
            E stateHolder = hubReporter._state;
            HubConnectionState hubConnectionState = HubConnectionState.Connected;
            W_2 handle = (W_2) stateHolder;
            handle.getClass();
            handle.i((Object) null, hubConnectionState);
            Log.i("HubReporter", "Reconnected to Hub, re-subscribing and re-announcing");
            y_2.q((X2.w_2) (Object) hubReporter.scope, null, new ResubscribeCoroutine(hubReporter, mqttClient2, generation, null), 3);
        }
    }

    public void connectionLost(Throwable cause) {
        TextHelpers.logWarn("Hub connection lost: ", cause != null ? cause.getMessage() : null, "HubReporter");
        HubReporter hubReporter = this.reporter;
        // Unlike connectComplete, this runs on every loss without checking stopped or whether this
        // client is still the reporter's client.
        hubReporter.readiness.advance();
        E stateHolder = hubReporter._state;
        HubConnectionState hubConnectionState = HubConnectionState.Disconnected;
        W_2 handle = (W_2) stateHolder;
        handle.getClass();
        handle.i((Object) null, hubConnectionState);
    }

    public void messageArrived(String topic, MqttMessage mqttMessage) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(mqttMessage, "message");
        Charset charset = StandardCharsets.UTF_8;
        byte[] payload = mqttMessage.getPayload();
        Intrinsics.checkNotNullExpressionValue(payload, "getPayload(...)");
        // The payload is decoded once for the debug log and again for handleInbound, both times as
        // UTF-8 whatever encoding the sender used.
        Log.d("HubReporter", "Hub cmd on " + topic + ": " + i_2.c2(200, new String(payload, charset)));
        HubReporter hubReporter = this.reporter;
        byte[] payload2 = mqttMessage.getPayload();
        Intrinsics.checkNotNullExpressionValue(payload2, "getPayload(...)");
        hubReporter.handleInbound(topic, new String(payload2, charset));
    }
}
