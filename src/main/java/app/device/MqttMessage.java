package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class MqttMessage extends v_2 {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final MqttMessage DEFAULT_INSTANCE = new MqttMessage();
    private static volatile Parser PARSER = null;
    public static final int RETAINED_FIELD_NUMBER = 4;
    public static final int TEXT_FIELD_NUMBER = 3;
    public static final int TOPIC_FIELD_NUMBER = 1;
    private Object payloadVariant_;
    private int payloadVariantCase_ = 0;
    private boolean retained_;
    private String topic_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MqttMessage.class, DEFAULT_INSTANCE);
    }

    // Serves the protobuf runtime's per-message operations, selected by index.
    @Override
    public final Object h(int method) {
        switch (HashCombiner.b(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u003d\u0000\u0003\u023b\u0000\u0004\u0007", new Object[]{"payloadVariant_", "payloadVariantCase_", "topic_", "retained_"});
            case 3:
                return new MqttMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MqttMessage.class) {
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
}
