// Compile-time name for com.google.protobuf.ByteString (build/aliases/crypto-protobuf.txt).
package com.google.protobuf;

/** Declared below ByteString so that an i_2 passes where the code names ByteString. */
public abstract class i_2 extends ByteString {
    /** EMPTY. */
    public static final i_2 d = null;

    /** toStringUtf8. */
    public final String g() {
        return null;
    }
}
