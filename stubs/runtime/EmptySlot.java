// Compile-time name for java.lang.Object (build/aliases/compose-runtime.txt).
package runtime;

public class EmptySlot extends ComposerKey {
}
