// Compile-time declaration of com.google.protobuf.InvalidProtocolBufferException itself (build/aliases/talrofenutils.txt):
// its package-private factories, called as c()/d()/e(), are handed on by com.google.protobuf.ProtoAccess.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(IOException e) {
        super(e.getMessage(), e);
    }

    /** negativeSize. */
    public static InvalidProtocolBufferException c() {
        return null;
    }

    /** parseFailure. */
    public static InvalidProtocolBufferException d() {
        return null;
    }

    /** truncatedMessage. */
    public static InvalidProtocolBufferException e() {
        return null;
    }

    static InvalidProtocolBufferException negativeSize() {
        return null;
    }

    static InvalidProtocolBufferException parseFailure() {
        return null;
    }

    static InvalidProtocolBufferException truncatedMessage() {
        return null;
    }
}
