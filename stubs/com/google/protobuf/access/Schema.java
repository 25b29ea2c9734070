// Compile-time name for com.google.protobuf.Schema, which is package-private (build/aliases/talrofenutils.txt:
// the name becomes Object and each member a call of com.google.protobuf.ProtoAccess).
package com.google.protobuf.access;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d_2;

public interface Schema<T> {
    /** mergeFrom(message, data, position, limit, registers). */
    void e(Object message, byte[] data, int position, int limit, d_2 registers) throws InvalidProtocolBufferException;

    /** newInstance. */
    Object newInstance();

    /** makeImmutable. */
    void makeImmutable(Object message);
}
