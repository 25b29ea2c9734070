/*
 * Builder that only passes the given protobuf message to its base constructor.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class MqttMessageBuilder extends com.google.protobuf.t_2 {
    public MqttMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
