// Compile-time name for androidx.compose.ui.layout.Placeable (build/aliases/listlambda.txt).
package u0;

public abstract class P_2 {
    /** apparentToRealOffset (private; redirected to Placeable.access$getApparentToRealOffset-nOcc-ac) */
    public long q;

    /** placeAt(position, zIndex, layerBlock) (protected; redirected to Placeable.access$placeAt-f8xVGno) */
    public native void h0(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock);
}
