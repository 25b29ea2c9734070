// Compile-time name for com.google.protobuf.IntArrayList (package-private), used through its public
// interface com.google.protobuf.Internal$IntList (build/aliases/talrofenutils.txt).
package com.google.protobuf.access;

import com.google.protobuf.Internal;

public interface IntArrayList extends Internal.IntList {
}
