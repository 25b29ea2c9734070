package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** A traceroute: the hops towards the destination and back, with the SNR (times 4) of each. */
public final class RouteDiscovery extends v_2 {
    public static final int ROUTE_FIELD_NUMBER = 1;
    public static final int SNR_TOWARDS_FIELD_NUMBER = 2;
    public static final int ROUTE_BACK_FIELD_NUMBER = 3;
    public static final int SNR_BACK_FIELD_NUMBER = 4;
    private static final RouteDiscovery DEFAULT_INSTANCE = new RouteDiscovery();
    private static volatile com.google.protobuf.W_2 PARSER;
    private com.google.protobuf.Internal.IntList route_ = emptyIntList();
    private com.google.protobuf.Internal.IntList snrTowards_ = emptyIntList();
    private com.google.protobuf.Internal.IntList routeBack_ = emptyIntList();
    private com.google.protobuf.Internal.IntList snrBack_ = emptyIntList();

    static {
        v_2.q(RouteDiscovery.class, DEFAULT_INSTANCE);
    }

    public static RouteDiscovery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RouteDiscovery parseFrom(byte[] data) {
        return (RouteDiscovery) p(DEFAULT_INSTANCE, data);
    }

    public static RouteDiscovery parseFrom(com.google.protobuf.i_2 data) {
        return (RouteDiscovery) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final com.google.protobuf.y_2 getRouteList() {
        return (com.google.protobuf.y_2) route_;
    }

    public final com.google.protobuf.y_2 getSnrTowardsList() {
        return (com.google.protobuf.y_2) snrTowards_;
    }

    public final com.google.protobuf.y_2 getRouteBackList() {
        return (com.google.protobuf.y_2) routeBack_;
    }

    public final com.google.protobuf.y_2 getSnrBackList() {
        return (com.google.protobuf.y_2) snrBack_;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001\u0029\u0002\u0027\u0003\u0029\u0004\u0027", new Object[]{"route_", "snrTowards_", "routeBack_", "snrBack_"});
            case 3:
                return new RouteDiscovery();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteDiscovery.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2();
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
