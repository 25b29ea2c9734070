// Hands on to kotlin.collections.ArraysKt (plus, copyOfRange; see collections.ByteArrays).
package app.collections;

public final class ArrayUtils extends collections.ByteArrays {
    private ArrayUtils() {
    }
}
