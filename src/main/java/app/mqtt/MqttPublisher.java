/*
 * Sends one message per run as a coroutine body: invoke builds a fresh copy for the given
 * completion through create, runs that copy's invokeSuspend with Unit, and returns Unit.
 */
package app.mqtt;

import app.compose.function.SuspendFunction2;

import app.coroutines.Continuation;
import app.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendLambda;

import app.kotlin.unit.Unit;

import app.support.StatusUtils;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/** Suspend lambda that publishes one UTF-8 payload to a topic with QoS 1, not retained. */
public final class MqttPublisher extends SuspendLambda implements SuspendFunction2 {
  public final String payload;
  public final MqttClient client;
  public final String topic;

  /**
   * The arity 2 passed to the base matches invoke taking a scope and a completion.
   */
  public MqttPublisher(String payload, MqttClient client, String topic, Continuation completion) {
    super(2, completion);
    this.payload = payload;
    this.client = client;
    this.topic = topic;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return new MqttPublisher(payload, client, topic, completion);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Object invoke(Object scope, Object completion) {
    // A new instance keeps this call's completion apart from the one held by this object.
    MqttPublisher publisher =
        (MqttPublisher) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    publisher.invokeSuspend(unit);
    return unit;
  }

  @Override
  public Object invokeSuspend(Object result) {
    StatusUtils.rethrowIfFailure(result);
    try {
      // Any exception thrown while encoding, building or sending, including one from a null
      // payload, is caught below, so publish failures do not reach the caller.
      MqttMessage msg = new MqttMessage(payload.getBytes(StandardCharsets.UTF_8));
      msg.setQos(1);
      msg.setRetained(false);
      client.publish(topic, msg);
    } catch (Exception e) {
      Log.w("MqttTransport", "Publish to " + topic + " failed: " + e.getMessage());
      // best-effort: log and continue.
    }
    return Unit.INSTANCE;
  }
}
