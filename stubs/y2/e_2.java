// Compile-time name for kotlin.collections.AbstractMap (build/aliases/kotlin-collections.txt).
package y2;

public abstract class e_2<K, V> implements java.util.Map<K, V> {
}
