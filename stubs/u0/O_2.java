// Compile-time name for androidx.compose.ui.layout.Placeable$PlacementScope (build/aliases/listlambda.txt).
package u0;

public abstract class O_2 {
    /** access$handleMotionFrameOfReferencePlacement (the private step of place()) */
    public static native void a(O_2 scope, P_2 placeable);

    /** placeWithLayer(placeable, 0, 0, layerBlock = layer): redirected to u0.PlacementCalls.h */
    public static native void h(O_2 scope, P_2 placeable, A.K_2 layer);

    /** placeWithLayer(placeable, x, y, zIndex, layerBlock) */
    public native void placeWithLayer(P_2 placeable, int x, int y, float zIndex, A.K_2 layer);
}
