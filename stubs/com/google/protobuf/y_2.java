// Compile-time name for com.google.protobuf.Internal$IntList (build/aliases/crypto-protobuf.txt).
package com.google.protobuf;

public interface y_2 extends Internal.IntList {
}
