package app.device;

import com.google.protobuf.Internal;

/** Why a packet could not be delivered (RoutingMessage.error_reason). */
public enum RoutingError implements Internal.EnumLite {
    NONE(0),
    NO_ROUTE(1),
    GOT_NAK(2),
    TIMEOUT(3),
    NO_INTERFACE(4),
    MAX_RETRANSMIT(5),
    NO_CHANNEL(6),
    TOO_LARGE(7),
    NO_RESPONSE(8),
    DUTY_CYCLE_LIMIT(9),
    BAD_REQUEST(32),
    NOT_AUTHORIZED(33),
    PKI_FAILED(34),
    PKI_UNKNOWN_PUBKEY(35),
    ADMIN_BAD_SESSION_KEY(36),
    ADMIN_PUBLIC_KEY_UNAUTHORIZED(37),
    UNRECOGNIZED(-1);

    public final int value;

    RoutingError(int value) {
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
    public static RoutingError forNumber(int number) {
        for (RoutingError v : values()) {
            if (v.value == number && v != UNRECOGNIZED) {
                return v;
            }
        }
        return UNRECOGNIZED;
    }
}
