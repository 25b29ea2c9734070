// Compile-time name for androidx.compose.material3.internal.AnchoredDraggableState (build/aliases/listlambda.txt).
package J;

public final class w_2 {
    /** offset$delegate (private; redirected to J.AnchoredCalls.offset) */
    public L.f0_2 i;
    /** lastVelocity$delegate (private; redirected to J.AnchoredCalls.lastVelocity) */
    public L.f0_2 j;
    /** anchoredDragScope (private; redirected to AnchoredDraggableState.access$getAnchoredDragScope$p) */
    public u_2 m;

    /** newOffsetForDelta$material3_release */
    public native float e(float delta);
}
