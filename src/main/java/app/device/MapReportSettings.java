package app.device;

public final class MapReportSettings extends com.google.protobuf.v_2 {
    private int publishIntervalSecs_;
    public static final int PUBLISH_INTERVAL_SECS_FIELD_NUMBER = 1;

    @Override
    public final Object h(int methodToInvoke) {
        switch (internal.HashCombiner.b(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldInfo = {
                        "publishIntervalSecs_",
                };
                MapReportSettings DEFAULT_INSTANCE = MapReportSettings.DEFAULT_INSTANCE;
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", fieldInfo);
            }
            case 3:
                return new MapReportSettings();
            case 4:
                return new DefaultInstanceBuilder(MapReportSettings.DEFAULT_INSTANCE);
            case 5:
                return MapReportSettings.DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MapReportSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.protobuf.Parser PARSER;
    private static final MapReportSettings DEFAULT_INSTANCE;

    static {
        MapReportSettings mapReportSettings = new MapReportSettings();
        DEFAULT_INSTANCE = mapReportSettings;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MapReportSettings.class, mapReportSettings);
    }
}
