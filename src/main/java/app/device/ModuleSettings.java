package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class ModuleSettings extends v_2 {
    private static final ModuleSettings DEFAULT_INSTANCE = new ModuleSettings();
    public static final int IS_CLIENT_MUTED_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int POSITION_PRECISION_FIELD_NUMBER = 1;
    private boolean isClientMuted_;
    private int positionPrecision_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ModuleSettings.class, DEFAULT_INSTANCE);
    }

    public static void setPositionPrecision(ModuleSettings moduleSettings, int i) {
        moduleSettings.positionPrecision_ = i;
    }

    public static ModuleSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"positionPrecision_", "isClientMuted_"};
                ModuleSettings moduleSettings = DEFAULT_INSTANCE;
                return new RawMessageInfo(moduleSettings, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0007", objArr);
            case 3:
                return new ModuleSettings();
            case 4:
                return new ModuleSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getPositionPrecision() {
        return this.positionPrecision_;
    }
}
