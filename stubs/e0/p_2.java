// Compile-time name for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (build/aliases/listlambda.txt).
package e0;

public class p_2 {
    /** layerBlock (private; redirected to e0.LayerCalls.block, i.e. getLayerBlock()) */
    public A.K_2 w1;

    public native A.K_2 getLayerBlock();
}
