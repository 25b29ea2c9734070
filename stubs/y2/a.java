// Compile-time name for kotlin.collections.AbstractCollection (build/aliases/kotlin-collections.txt).
package y2;

public abstract class a<E> implements java.util.Collection<E> {
}
