/*
 * Coroutine body that publishes one UTF-8 encoded string to an MQTT topic with a given QoS and
 * retained flag. invoke builds a fresh copy through create and runs its invokeSuspend at once.
 * invokeSuspend encodes the payload, builds the MqttMessage and calls publish on the stored
 * client. Any exception is logged with the topic and swallowed, so callers get Unit whether or not
 * the publish succeeded.
 */
package talrofen.hub;

import android.util.Log;

import c.E;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public final class HubPublishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MqttClient client;

    public final boolean retained;

    public final int qos;

    public final String payload;

    public final String topic;

    /**
     * The arity 2 matches the two arguments that invoke receives.
     */
    public HubPublishCoroutine(String payload, MqttClient client, String topic, int qos, boolean retained, Continuation completion) {
        super(2, completion);
        this.payload = payload;
        this.client = client;
        this.topic = topic;
        this.qos = qos;
        this.retained = retained;
    }

    public final Object invokeSuspend(Object result) {
        String str = topic;
        E.G(result);
        try {
            String str2 = payload;
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] bytes = str2.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            MqttMessage mqttMessage = new MqttMessage(bytes);
            int i = qos;
            boolean z = retained;
            // Paho's setQos accepts only 0, 1 or 2; any other qos throws IllegalArgumentException
            // here, which the catch below turns into a log line.
            mqttMessage.setQos(i);
            mqttMessage.setRetained(z);
            client.publish(str, mqttMessage);
        } catch (Exception e) {
            // Failures are not rethrown, so a failed publish shows up only in this warning.
            Log.w("HubReporter", "Hub publish to " + str + " failed: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        int i = qos;
        boolean z = retained;
        return new HubPublishCoroutine(payload, client, topic, i, z, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope only feeds create, which ignores it, so the copy carries just the stored
        // publish fields.
        HubPublishCoroutine hubPublishCoroutine = (HubPublishCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        hubPublishCoroutine.invokeSuspend(unit);
        return unit;
    }

}
