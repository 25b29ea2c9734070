// Compile-time name for com.google.protobuf.ByteString$LiteralByteString, the base of h_2 (build/aliases/crypto-protobuf.txt).
package com.google.protobuf;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;

/** Only declares what LiteralByteString implements; this class file is replaced by the real one. */
public abstract class ByteStringLiteral extends i_2 {
    ByteStringLiteral(byte[] bytes) {
    }

    public byte byteAt(int index) { throw new AssertionError(); }
    byte internalByteAt(int index) { throw new AssertionError(); }
    public int size() { throw new AssertionError(); }
    public ByteString substring(int begin, int end) { throw new AssertionError(); }
    protected void copyToInternal(byte[] target, int from, int to, int n) { throw new AssertionError(); }
    public void copyTo(ByteBuffer target) { throw new AssertionError(); }
    public void writeTo(OutputStream out) { throw new AssertionError(); }
    void writeToInternal(OutputStream out, int offset, int length) { throw new AssertionError(); }
    void writeTo(ByteOutput out) { throw new AssertionError(); }
    void writeToReverse(ByteOutput out) { throw new AssertionError(); }
    public ByteBuffer asReadOnlyByteBuffer() { throw new AssertionError(); }
    public List<ByteBuffer> asReadOnlyByteBufferList() { throw new AssertionError(); }
    protected String toStringInternal(Charset charset) { throw new AssertionError(); }
    public boolean isValidUtf8() { throw new AssertionError(); }
    protected int partialIsValidUtf8(int state, int offset, int length) { throw new AssertionError(); }
    public boolean equals(Object other) { throw new AssertionError(); }
    public InputStream newInput() { throw new AssertionError(); }
    public CodedInputStream newCodedInput() { throw new AssertionError(); }
    protected int getTreeDepth() { throw new AssertionError(); }
    protected boolean isBalanced() { throw new AssertionError(); }
    protected int partialHash(int h, int offset, int length) { throw new AssertionError(); }
}
