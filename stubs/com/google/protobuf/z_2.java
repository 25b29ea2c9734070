// Compile-time name for com.google.protobuf.Internal$ProtobufList (build/aliases/crypto-protobuf.txt).
package com.google.protobuf;

public interface z_2 extends Internal.ProtobufList {
}
