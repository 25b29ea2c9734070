// Hands on to package-private members of Tink's shaded protobuf (Schema, Utf8, UnknownFieldSetLite,
// InvalidProtocolBufferException) for the code's redirected calls (build/aliases/talrofenutils.txt).
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public final class TinkProtoAccess {
    private TinkProtoAccess() {
    }

    /** Schema.mergeFrom(message, data, position, limit, registers). */
    @SuppressWarnings("unchecked")
    public static void mergeFrom(com.google.crypto.tink.shaded.protobuf.access.Schema self, Object message, byte[] data, int position,
            int limit, d_2 registers) throws InvalidProtocolBufferException {
        try {
            ((Schema<Object>) (Object) self).mergeFrom(message, data, position, limit, (ArrayDecoders.Registers) (Object) registers);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    /** Schema.newInstance. */
    public static Object newInstance(com.google.crypto.tink.shaded.protobuf.access.Schema self) {
        return ((Schema<?>) (Object) self).newInstance();
    }

    /** Schema.makeImmutable. */
    @SuppressWarnings("unchecked")
    public static void makeImmutable(com.google.crypto.tink.shaded.protobuf.access.Schema self, Object message) {
        ((Schema<Object>) (Object) self).makeImmutable(message);
    }

    /**
     * Utf8.processor is private; the code only reads it to call decodeUtf8 on it, which {@link #decodeUtf8}
     * does through Utf8's static decodeUtf8 (the same processor). So no processor object is handed out.
     */
    public static com.google.crypto.tink.shaded.protobuf.access.Utf8 utf8Processor() {
        return null;
    }

    /** Utf8.processor.decodeUtf8(bytes, index, size). */
    public static String decodeUtf8(com.google.crypto.tink.shaded.protobuf.access.Utf8 processor, byte[] bytes, int index, int size)
            throws InvalidProtocolBufferException {
        return Utf8.decodeUtf8(bytes, index, size);
    }

    public static InvalidProtocolBufferException invalidTag() {
        return InvalidProtocolBufferException.invalidTag();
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
