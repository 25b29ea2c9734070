package app.device;

public final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
