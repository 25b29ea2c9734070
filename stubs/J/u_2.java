// Compile-time name for androidx.compose.material3.internal.AnchoredDragScope (build/aliases/listlambda.txt),
// the interface of AnchoredDraggableState's anchoredDragScope. Declared as a class for its field a (read only
// through the redirect).
package J;

public abstract class u_2 {
    /** this$0 of AnchoredDraggableState$anchoredDragScope$1 (redirected to J.AnchoredCalls.state) */
    public w_2 a;
}
