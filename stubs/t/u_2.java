// Compile-time name for androidx.compose.foundation.lazy.LazyListState (build/aliases/support.txt).
package t;

public class u_2 {
    /** getRemeasurementModifier$foundation_release (property l) */
    public native RemeasurementModifierName getL();

    /** getAwaitLayoutModifier$foundation_release (property m) */
    public native AwaitLayoutModifierName getM();

    /** getBeyondBoundsInfo$foundation_release (property o) */
    public native androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo getO();

    /** getItemAnimator$foundation_release (property n_3) */
    public native ItemAnimator getN_3();

    /** getInternalInteractionSource$foundation_release (property g) */
    public native androidx.compose.foundation.interaction.MutableInteractionSource getG();

    /** getPrefetchState$foundation_release (property p) */
    public native androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState getP();
}
