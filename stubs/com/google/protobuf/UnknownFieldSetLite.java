// Compile-time declaration of com.google.protobuf.UnknownFieldSetLite itself (build/aliases/talrofenutils.txt):
// its package-private newInstance/storeField, called as c()/d(), are handed on by com.google.protobuf.ProtoAccess.
package com.google.protobuf;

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
