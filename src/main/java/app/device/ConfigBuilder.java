/*
 * Wraps a protobuf message default instance, passing it unchanged to the superclass constructor.
 */
package app.device;

public final class ConfigBuilder extends com.google.protobuf.t_2 {
    public ConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
