// Compile-time name for androidx.compose.animation.core.VectorizedAnimationSpec (build/aliases/dataholder.txt).
package internal;

/** Animation of a whole vector; names as DataHolder declares them. */
public interface Animations {
    /** isInfinite. */
    boolean isEnabled();

    /** getDurationNanos. */
    long computeMin(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /** getEndVelocity. */
    AnimationVector computeMax(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /** getVelocityFromNanos. */
    AnimationVector computeAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /** getValueFromNanos. */
    AnimationVector computeAtInterval(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
