// Compile-time name for androidx.compose.animation.ContentTransform (build/aliases/statusutils.txt).
package m;

public final class t_2 {
    /** targetContentZIndex$delegate (private; redirected to m.AnimatedContentCalls.zIndex, build/aliases/listlambda.txt) */
    public L.f0_2 c;

    /** getSizeTransform (read as property d) */
    public androidx.compose.animation.SizeTransform getD() {
        return null;
    }
}
