// Compile-time name for java.io.IOException (build/aliases/crypto-protobuf.txt).
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class n_2 extends IOException {
    public n_2(String message) {
        super(message);
    }
}
