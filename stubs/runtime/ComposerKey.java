// Compile-time name for java.lang.Object (build/aliases/compose-runtime.txt).
package runtime;

public class ComposerKey {
    /** SnapshotStateKt.structuralEqualityPolicy() (redirected) */
    public static final ComposerKey structural = null;
}
