// Compile-time declaration of com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException itself
// (build/aliases/talrofenutils.txt): its package-private factories, called as a()/e()/f()/g(), are handed on
// by TinkProtoAccess.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(IOException e) {
        super(e.getMessage(), e);
    }

    /** invalidTag. */
    public static InvalidProtocolBufferException a() {
        return null;
    }

    /** negativeSize. */
    public static InvalidProtocolBufferException e() {
        return null;
    }

    /** parseFailure. */
    public static InvalidProtocolBufferException f() {
        return null;
    }

    /** truncatedMessage. */
    public static InvalidProtocolBufferException g() {
        return null;
    }

    static InvalidProtocolBufferException invalidTag() {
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
