// Hands on to com.google.protobuf.Internal's constants (UTF_8, EMPTY_BYTE_ARRAY).
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class A_2 {
    /** Internal.UTF_8. */
    public static final Charset a = StandardCharsets.UTF_8;
    /** Internal.EMPTY_BYTE_ARRAY. */
    public static final byte[] b = Internal.EMPTY_BYTE_ARRAY;

    private A_2() {
    }
}
