/*
 * Builder that ModuleSettings.h creates from DEFAULT_INSTANCE; the constructor only forwards that
 * instance to its superclass.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class ModuleSettingsBuilder extends com.google.protobuf.t_2 {
    public ModuleSettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
