// Compile-time name for androidx.compose.foundation.layout.BoxScopeInstance (build/aliases/screens.txt).
package s;

public final class n0_2 implements v0.h_2 {
    /** INSTANCE */
    public static n0_2 a;
}
