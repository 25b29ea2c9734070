// Compile-time name for kotlin.reflect.KProperty0 (build/aliases/kotlin-core.txt).
package T2;

/** A property reference without receiver; also a function of no arguments returning its value. */
public interface c_2 extends L2.a {
}
