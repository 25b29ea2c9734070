package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class FromRadioBuilder extends GeneratedMessageLite.Builder {
    public FromRadioBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setConfig(Config value) {
        c();
        ConfigMessage.setConfig((ConfigMessage) this.instance, value);
    }
}
