package talrofen.hub;

import android.util.Log;

import net.talrofen.android.hub.HubReporter;

import org.eclipse.paho.client.mqttv3.MqttClient;

/**
 * After Paho reconnects on its own: subscribes the command topics again and re-announces caps,
 * but only while the connection generation it was started for is still the current one.
 */
public final class ResubscribeCoroutine extends E2.j_2 implements L2.e_2 {
    public final HubReporter reporter;
    public final MqttClient client;
    public final int generation;

    public ResubscribeCoroutine(HubReporter reporter, MqttClient client, int generation, C2.d_2 completion) {
        super(2, completion);
        this.reporter = reporter;
        this.client = client;
        this.generation = generation;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 completion) {
        return new ResubscribeCoroutine(reporter, client, generation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResubscribeCoroutine body = (ResubscribeCoroutine) create(scope, (C2.d_2) completion);
        return body.invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c.E.G(result);
        // A newer connect or a loss since the reconnect makes this work stale.
        if (!reporter.readiness.isCurrent(generation) || reporter.client != client || reporter.stopped) {
            return x2.n_2.a;
        }
        try {
            HubReporter.subscribeTask(reporter, client);
            reporter.publishCaps();
        } catch (Exception e) {
            Log.w("HubReporter", "Hub re-subscribe failed: " + e.getMessage());
        }
        return x2.n_2.a;
    }
}
