package app.device;

import com.google.protobuf.v_2;
import internal.HashCombiner;

/** A routing message (ROUTING_APP): a route request or reply, or the delivery result of a packet. */
public final class RoutingMessage extends v_2 {
    public static final int ROUTE_REQUEST_FIELD_NUMBER = 1;
    public static final int ROUTE_REPLY_FIELD_NUMBER = 2;
    public static final int ERROR_REASON_FIELD_NUMBER = 3;
    private static final RoutingMessage DEFAULT_INSTANCE = new RoutingMessage();
    private static volatile com.google.protobuf.W_2 PARSER;
    private Object variant_;
    private int variantCase_ = 0;

    static {
        v_2.q(RoutingMessage.class, DEFAULT_INSTANCE);
    }

    public static RoutingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoutingMessage parseFrom(byte[] data) {
        return (RoutingMessage) p(DEFAULT_INSTANCE, data);
    }

    public static RoutingMessage parseFrom(com.google.protobuf.i_2 data) {
        return (RoutingMessage) o(DEFAULT_INSTANCE, data);
    }

    public static DefaultInstanceBuilder newBuilder() {
        return (DefaultInstanceBuilder) DEFAULT_INSTANCE.g();
    }

    public final boolean hasRouteRequest() {
        return variantCase_ == 1;
    }

    public final RouteDiscovery getRouteRequest() {
        return variantCase_ == 1 ? (RouteDiscovery) variant_ : RouteDiscovery.getDefaultInstance();
    }

    public static void setRouteRequest(RoutingMessage message, RouteDiscovery value) {
        value.getClass();
        message.variant_ = value;
        message.variantCase_ = 1;
    }

    public final boolean hasRouteReply() {
        return variantCase_ == 2;
    }

    public final RouteDiscovery getRouteReply() {
        return variantCase_ == 2 ? (RouteDiscovery) variant_ : RouteDiscovery.getDefaultInstance();
    }

    public static void setRouteReply(RoutingMessage message, RouteDiscovery value) {
        value.getClass();
        message.variant_ = value;
        message.variantCase_ = 2;
    }

    public final boolean hasErrorReason() {
        return variantCase_ == 3;
    }

    public final RoutingError getErrorReason() {
        return RoutingError.forNumber(variantCase_ == 3 ? (Integer) variant_ : 0);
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000\u0003\u003f\u0000", new Object[]{"variant_", "variantCase_", RouteDiscovery.class, RouteDiscovery.class});
            case 3:
                return new RoutingMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RoutingMessage.class) {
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
