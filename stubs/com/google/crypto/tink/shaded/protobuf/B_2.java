// Compile-time name for com.google.crypto.tink.shaded.protobuf.Internal$ProtobufList (build/aliases/crypto-protobuf.txt).
package com.google.crypto.tink.shaded.protobuf;

public interface B_2 extends Internal.ProtobufList {
}
