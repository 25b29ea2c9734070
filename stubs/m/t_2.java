// Compile-time name for androidx.compose.animation.ContentTransform (build/aliases/statusutils.txt).
package m;

public final class t_2 {
    /** getSizeTransform (read as property d) */
    public androidx.compose.animation.SizeTransform getD() {
        return null;
    }
}
