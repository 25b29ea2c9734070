// Compile-time name for androidx.navigation.NavHostController (build/aliases/compose-tail.txt).
package r1;

public class z_2 {
    /** popBackStack() */
    public boolean m() {
        throw new UnsupportedOperationException("compile-time name only");
    }
}
