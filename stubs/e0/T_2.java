// Compile-time name for androidx.compose.ui.Modifier$Node (build/aliases/listlambda.txt), standing for
// SimpleGraphicsLayerModifier, which is package-private in ui-graphics 1.7.0 and can't be named from here.
package e0;

public abstract class T_2 {
    /** layerBlock (private; redirected to e0.LayerCalls.layerBlock) */
    public A.K_2 H1;
}
