package app.mqtt;

import app.util4.CompareUtils;

import org.eclipse.paho.client.mqttv3.IMqttClient;

public final class MqttClientRetirer {
  /**
   * Disconnects the client on a background task named after its client id. Does nothing for a
   * null client.
   */
  public static void retire(IMqttClient client) {
    if (client == null) {
      return;
    }
    // Disconnect runs off the calling thread; the client id is read on the caller before the task
    // starts.
    CompareUtils.runAsync("paho-retire-" + client.getClientId(), () -> {
      try {
        client.disconnect();
      } catch (Exception ignored) {
        // nothing useful to recover from a Paho disconnect failing here.
      }
    });
  }
}
