// Compile-time name for java.util.ListIterator (build/aliases/radio.txt): SnapshotStateList's own
// iterator class is package-private, so the code's cast names the interface it implements.
package V;

public interface x_2 extends java.util.ListIterator<Object> {
}
