// Hands on to com.google.protobuf.ByteString$LiteralByteString: a ByteString over the given array.
package com.google.protobuf;

/** A ByteString holding {@code bytes} itself (not copied). */
public class h_2 extends ByteStringLiteral {
    public h_2(byte[] bytes) {
        super(bytes);
    }
}
