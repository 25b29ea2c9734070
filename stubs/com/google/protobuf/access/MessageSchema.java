// Compile-time name for com.google.protobuf.MessageSchema, which is package-private (build/aliases/talrofenutils.txt).
package com.google.protobuf.access;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d_2;

public interface MessageSchema<T> extends Schema<T> {
    /** parseMessage(message, data, position, limit, endDelimited, registers): a group up to its end tag. */
    int C(Object message, byte[] data, int position, int limit, int endGroup, d_2 registers) throws InvalidProtocolBufferException;
}
