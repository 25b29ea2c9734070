// Compile-time name for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator (build/aliases/statusutils.txt).
package t;

public final class ItemAnimator {
    /** getModifier (read as property i) */
    public native X.p_2 getI();
}
