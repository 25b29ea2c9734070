// Compile-time name for com.google.crypto.tink.shaded.protobuf.ArrayDecoders$Registers (build/aliases/crypto-protobuf.txt).
package com.google.crypto.tink.shaded.protobuf;

public final class d_2 {
    /** int1. */
    public int a;
    /** long1. */
    public long b;
    /** object1. */
    public Object c;
}
