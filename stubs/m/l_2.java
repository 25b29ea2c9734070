// Compile-time name for androidx.compose.animation.AnimatedContentTransitionScopeImpl (build/aliases/statusutils.txt).
package m;

public final class l_2 {
    /** targetSizeMap (private; redirected to m.AnimatedContentCalls.sizes, build/aliases/listlambda.txt) */
    public k.E d;

    public l_2(n.v0_2 transition, X.h_2 contentAlignment, R0.k_2 layoutDirection) {
    }

    /** getTransition$animation_release (read as property a) */
    public n.v0_2 getA() {
        return null;
    }

    /** getContentAlignment (property b) */
    public X.h_2 getB() {
        return null;
    }

    /** setContentAlignment */
    public void setB(X.h_2 value) {
    }
}
