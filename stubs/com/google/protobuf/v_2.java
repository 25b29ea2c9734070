// Hands on to com.google.protobuf.GeneratedMessageLite for messages written against the int-coded dynamicMethod h(int).
package com.google.protobuf;

/**
 * Base of the messages that implement the runtime's per-message operations as {@code h(int)}: the
 * operation comes as {@code MethodToInvoke.ordinal() + 1} (R8's unboxed enum value), so the
 * messages' {@code HashCombiner.b} must map it back to the ordinal. A {@link a0_2} returned for
 * BUILD_MESSAGE_INFO becomes the runtime's message info, and a {@link u_2} returned for GET_PARSER
 * is bound to this message type.
 */
public abstract class v_2 extends GeneratedMessageLite {
    /** The name the messages give their schema info (the runtime's own RawMessageInfo is package-private). */
    public static class RawMessageInfo extends a0_2 {
        public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
            super(defaultInstance, info, objects);
        }
    }

    /** The per-message operation numbered {@code method} (ordinal + 1). */
    public abstract Object h(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = h(method.ordinal() + 1);
        if (result instanceof a0_2) {
            a0_2 info = (a0_2) result;
            return newMessageInfo(info.a, info.b, info.c);
        }
        if (result instanceof u_2) {
            return ((u_2) result).bind((GeneratedMessageLite) getDefaultInstanceForType());
        }
        return result;
    }

    /** registerDefaultInstance. */
    protected static void q(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** parseFrom(defaultInstance, bytes); InvalidProtocolBufferException passes unchecked. */
    protected static GeneratedMessageLite p(GeneratedMessageLite defaultInstance, byte[] data) {
        try {
            return parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    /** parseFrom(defaultInstance, ByteString); InvalidProtocolBufferException passes unchecked. */
    protected static GeneratedMessageLite o(GeneratedMessageLite defaultInstance, ByteString data) {
        try {
            return parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw v_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    /** createBuilder. */
    public final t_2 g() {
        return (t_2) createBuilder();
    }

    /** toByteArray. */
    public final byte[] c() {
        return toByteArray();
    }

    /** toByteString, as a ByteString over a fresh array. */
    public final h_2 d() {
        return new h_2(toByteArray());
    }

    /** toBuilder. */
    public final t_2 s() {
        return (t_2) toBuilder();
    }
}
