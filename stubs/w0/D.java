// Compile-time name for androidx.compose.ui.node.LayoutNode (build/aliases/listlambda.txt).
package w0;

public class D {
    /** setModifier */
    public native void X(X.p_2 modifier);
}
