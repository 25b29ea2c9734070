package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class MqttMessageBuilder extends GeneratedMessageLite.Builder {
    public MqttMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
