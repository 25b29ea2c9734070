// Compile-time name for com.google.crypto.tink.shaded.protobuf.Schema, which is package-private
// (build/aliases/talrofenutils.txt: the name becomes Object and each member a call of TinkProtoAccess).
package com.google.crypto.tink.shaded.protobuf.access;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.d_2;

public interface Schema<T> {
    /** mergeFrom(message, data, position, limit, registers). */
    void b(Object message, byte[] data, int position, int limit, d_2 registers) throws InvalidProtocolBufferException;

    /** newInstance. */
    Object newInstance();

    /** makeImmutable. */
    void makeImmutable(Object message);
}
