/*
 * Function0 that runs one static HubReporter task for a captured reporter and MqttClient, with
 * kind choosing the task.
 */
package talrofen.hub;

import kotlin.jvm.functions.Function0;

import net.talrofen.android.hub.HubReporter;

import org.eclipse.paho.client.mqttv3.MqttClient;

public final class HubReporterTask implements Function0 {

    public final int kind;
    public final HubReporter reporter;
    public final MqttClient client;

    public HubReporterTask(HubReporter reporter, MqttClient mqttClient, int kind) {
        this.kind = kind;
        this.reporter = reporter;
        this.client = mqttClient;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return HubReporter.connectTask(this.reporter, this.client);
            case 1:
                return HubReporter.subscribeTask(this.reporter, this.client);
            // Kinds 0 and 1 map to connectTask and subscribeTask; any other value, such as 2 or
            // -1, reaches closeTask with the same client.
            default:
                return HubReporter.closeTask(this.reporter, this.client);
        }
    }
}
