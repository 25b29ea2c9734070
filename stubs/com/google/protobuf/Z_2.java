// Hands on to com.google.protobuf.ProtobufArrayList's shared empty list.
package com.google.protobuf;

public final class Z_2 {
    /** ProtobufArrayList.emptyList(): the immutable empty repeated field. */
    public static final z_2 m = (z_2) (Object) ProtobufArrayList.emptyList();

    private Z_2() {
    }
}
