// Hands on to Placeable.PlacementScope.placeWithLayer for the R8-merged static call u0.O_2.h.
package u0;

public final class PlacementCalls {
    private PlacementCalls() {
    }

    /** placeable.placeWithLayer(0, 0, layerBlock = layer) with the default zIndex 0. */
    public static void h(O_2 scope, P_2 placeable, A.K_2 layer) {
        scope.placeWithLayer(placeable, 0, 0, 0.0F, layer);
    }
}
