// Compile-time name for androidx.compose.animation.SizeTransform (build/aliases/listlambda.txt). Declared
// as a class for its field a (only a checkcast and the redirected read of a name it).
package app.transport;

public abstract class P_2 {
    /** sizeAnimationSpec of SizeTransformImpl (redirected to androidx.compose.animation.SizeTransformAccess.spec) */
    public L2.e_2 a;
}
