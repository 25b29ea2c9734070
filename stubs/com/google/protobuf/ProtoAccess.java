// Hands on to package-private members of protobuf-javalite (Schema, MessageSchema, UnknownFieldSetLite,
// InvalidProtocolBufferException) for the code's redirected calls (build/aliases/talrofenutils.txt).
package com.google.protobuf;

import java.io.IOException;

public final class ProtoAccess {
    private ProtoAccess() {
    }

    private static InvalidProtocolBufferException asParseError(IOException e) {
        return e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e : new InvalidProtocolBufferException(e);
    }

    /** Schema.mergeFrom(message, data, position, limit, registers). */
    @SuppressWarnings("unchecked")
    public static void mergeFrom(com.google.protobuf.access.Schema self, Object message, byte[] data, int position, int limit, d_2 registers)
            throws InvalidProtocolBufferException {
        try {
            ((Schema<Object>) (Object) self).mergeFrom(message, data, position, limit, (ArrayDecoders.Registers) (Object) registers);
        } catch (IOException e) {
            throw asParseError(e);
        }
    }

    /** Schema.newInstance. */
    public static Object newInstance(com.google.protobuf.access.Schema self) {
        return ((Schema<?>) (Object) self).newInstance();
    }

    /** Schema.makeImmutable. */
    @SuppressWarnings("unchecked")
    public static void makeImmutable(com.google.protobuf.access.Schema self, Object message) {
        ((Schema<Object>) (Object) self).makeImmutable(message);
    }

    /** MessageSchema.parseMessage: parses a group up to its end tag; returns the position after it. */
    @SuppressWarnings("unchecked")
    public static int parseMessage(com.google.protobuf.access.MessageSchema self, Object message, byte[] data, int position, int limit,
            int endGroup, d_2 registers) throws InvalidProtocolBufferException {
        try {
            return ((MessageSchema<Object>) (Object) self).parseMessage(message, data, position, limit, endGroup, (ArrayDecoders.Registers) (Object) registers);
        } catch (IOException e) {
            throw asParseError(e);
        }
    }

    public static InvalidProtocolBufferException negativeSize() {
        return InvalidProtocolBufferException.negativeSize();
    }

    public static InvalidProtocolBufferException parseFailure() {
        return InvalidProtocolBufferException.parseFailure();
    }

    public static InvalidProtocolBufferException truncatedMessage() {
        return InvalidProtocolBufferException.truncatedMessage();
    }

    public static UnknownFieldSetLite newUnknownFields() {
        return UnknownFieldSetLite.newInstance();
    }

    public static void storeField(UnknownFieldSetLite self, int tag, Object value) {
        self.storeField(tag, value);
    }
}
