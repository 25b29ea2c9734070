// Compile-time name for com.google.crypto.tink.shaded.protobuf.IntArrayList (package-private), used through
// its public interface Internal$IntList (build/aliases/talrofenutils.txt).
package com.google.crypto.tink.shaded.protobuf.access;

import com.google.crypto.tink.shaded.protobuf.Internal;

public interface IntArrayList extends Internal.IntList {
}
