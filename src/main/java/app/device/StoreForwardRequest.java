package app.device;

import com.google.protobuf.Internal;

/** The request or response kind of a store-and-forward message. */
public enum StoreForwardRequest implements Internal.EnumLite {
    UNSET(0),
    ROUTER_ERROR(1),
    ROUTER_HEARTBEAT(2),
    ROUTER_PING(3),
    ROUTER_PONG(4),
    ROUTER_BUSY(5),
    ROUTER_HISTORY(6),
    ROUTER_STATS(7),
    ROUTER_TEXT_DIRECT(8),
    ROUTER_TEXT_BROADCAST(9),
    CLIENT_ERROR(64),
    CLIENT_HISTORY(65),
    CLIENT_STATS(66),
    CLIENT_PING(67),
    CLIENT_PONG(68),
    CLIENT_ABORT(106),
    UNRECOGNIZED(-1);

    public final int value;

    StoreForwardRequest(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /** The constant numbered {@code number}; UNRECOGNIZED for a number this build does not know. */
    public static StoreForwardRequest forNumber(int number) {
        for (StoreForwardRequest v : values()) {
            if (v.value == number && v != UNRECOGNIZED) {
                return v;
            }
        }
        return UNRECOGNIZED;
    }
}
