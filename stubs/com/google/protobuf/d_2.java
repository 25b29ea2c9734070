// Compile-time name for com.google.protobuf.ArrayDecoders$Registers (build/aliases/crypto-protobuf.txt).
package com.google.protobuf;

public final class d_2 {
    /** int1. */
    public int b;
    /** long1. */
    public long a_2;
    /** object1. */
    public Object d;
    /** recursionDepth. */
    public int c;
}
