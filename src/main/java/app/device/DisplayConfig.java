package app.device;

import internal.HashCombiner;

public final class DisplayConfig extends com.google.protobuf.v_2 {
    public static final int SCREEN_ON_SECS_FIELD_NUMBER = 1;
    public static final int GPS_FORMAT_FIELD_NUMBER = 2;
    public static final int AUTO_SCREEN_CAROUSEL_SECS_FIELD_NUMBER = 3;
    public static final int COMPASS_NORTH_TOP_FIELD_NUMBER = 4;
    public static final int FLIP_SCREEN_FIELD_NUMBER = 5;
    public static final int UNITS_FIELD_NUMBER = 6;
    public static final int OLED_FIELD_NUMBER = 7;
    public static final int DISPLAYMODE_FIELD_NUMBER = 8;
    public static final int HEADING_BOLD_FIELD_NUMBER = 9;
    public static final int WAKE_ON_TAP_OR_MOTION_FIELD_NUMBER = 10;
    public static final int COMPASS_ORIENTATION_FIELD_NUMBER = 11;

    private int screenOnSecs_;
    private int gpsFormat_;
    private int autoScreenCarouselSecs_;
    private boolean compassNorthTop_;
    private boolean flipScreen_;
    private int units_;
    private int oled_;
    private int displaymode_;
    private boolean headingBold_;
    private boolean wakeOnTapOrMotion_;
    private int compassOrientation_;

    private static final DisplayConfig DEFAULT_INSTANCE;
    static {
        DisplayConfig defaultInstance = new DisplayConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DisplayConfig.class, defaultInstance
        );
    }

    public static DisplayConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the protobuf runtime's requests, selected by operation index
    @Override
    public final Object h(
            int method) {
        switch (HashCombiner.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[] {
                        "screenOnSecs_",
                        "gpsFormat_",
                        "autoScreenCarouselSecs_",
                        "compassNorthTop_",
                        "flipScreen_",
                        "units_",
                        "oled_",
                        "displaymode_",
                        "headingBold_",
                        "wakeOnTapOrMotion_",
                        "compassOrientation_"
                };
                String info =
                        "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u000b\u0007\u000b\u0008\u000b\u0009\u0007\n\u0007\u000b\u000b";
                return new com.google.protobuf.a0_2(
                        DEFAULT_INSTANCE,
                        info,
                        objects
                );
            }
            case 3: {
                return new DisplayConfig();
            }
            case 4: {
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile com.google.protobuf.Parser PARSER;
}
