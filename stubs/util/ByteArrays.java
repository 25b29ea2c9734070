// Hands on to kotlin.collections.ArraysKt.copyOfRange (see collections.ByteArrays).
package util;

public final class ByteArrays extends collections.ByteArrays {
    private ByteArrays() {
    }
}
