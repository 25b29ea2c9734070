package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class ModuleSettingsBuilder extends GeneratedMessageLite.Builder {
    public ModuleSettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
