// Compile-time name for kotlin.collections.EmptySet (build/aliases/kotlin-collections.txt).
package y2;

public abstract class x_2 implements java.util.Set, java.io.Serializable {
    public static final x_2 c = null;
}
