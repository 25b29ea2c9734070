// Compile-time declaration of com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite itself
// (build/aliases/talrofenutils.txt): newInstance/storeField, called as c()/d(), are handed on by TinkProtoAccess.
package com.google.crypto.tink.shaded.protobuf;

public final class UnknownFieldSetLite {
    /** newInstance. */
    public static UnknownFieldSetLite c() {
        return null;
    }

    /** storeField(tag, value): a Long, Integer, ByteString or nested set. */
    public void d(int tag, Object value) {
    }

    static UnknownFieldSetLite newInstance() {
        return null;
    }

    void storeField(int tag, Object value) {
    }
}
