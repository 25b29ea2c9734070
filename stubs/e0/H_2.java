// Compile-time name for androidx.compose.ui.graphics.Outline$Generic (build/aliases/listlambda.txt).
package e0;

public class H_2 {
    /** path (private; redirected to e0.LayerCalls.path, i.e. getPath()) */
    public j_2 a;

    public native j_2 getPath();
}
