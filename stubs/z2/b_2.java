// Compile-time name for kotlin.collections.builders.ListBuilder (build/aliases/kotlin-collections.txt).
package z2;

public abstract class b_2<E> implements java.util.List<E>, java.util.RandomAccess, java.io.Serializable {
}
