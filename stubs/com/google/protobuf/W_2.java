// Compile-time name for com.google.protobuf.Parser (build/aliases/crypto-protobuf.txt).
package com.google.protobuf;

public interface W_2 extends Parser {
}
