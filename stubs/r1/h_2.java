// Compile-time name for androidx.navigation.NavBackStackEntry (build/aliases/compose-tail.txt).
package r1;

public final class h_2 {
    /** _lifecycle (private; redirected to r1.BackStackCalls.lifecycle, build/aliases/chatui.txt) */
    public androidx.lifecycle.v_2 y;
    /** getArguments (alias g=getArguments, build/aliases/screens-root.txt) */
    public native android.os.Bundle g();
}
