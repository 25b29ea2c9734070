// Compile-time name for com.google.crypto.tink.shaded.protobuf.Utf8 and its processor, both package-private
// (build/aliases/talrofenutils.txt: `a` and `n` become calls of TinkProtoAccess).
package com.google.crypto.tink.shaded.protobuf.access;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class Utf8 {
    /** The processor (Utf8.processor). */
    public static final Utf8 a = null;

    /** decodeUtf8(bytes, index, size). */
    public String n(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        return null;
    }
}
