/*
 * Wraps a given protobuf message; setConfig passes a Config to AdminMessage's static setter for
 * the held instance.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class FromRadioBuilder extends com.google.protobuf.t_2 {
    public FromRadioBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setConfig(Config value) {
        c();
        AdminMessage.setConfig((AdminMessage) this.instance, value);
    }
}
