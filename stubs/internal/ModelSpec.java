// Compile-time name for androidx.compose.animation.core.FloatAnimationSpec (build/aliases/linkmanager.txt).
package internal;

/** Animation of one float component. */
public interface ModelSpec {
    /** getDurationNanos. */
    long cost(float initialValue, float targetValue, float initialVelocity);

    /** getEndVelocity. */
    float endVelocity(float initialValue, float targetValue, float initialVelocity);

    /** getVelocityFromNanos. */
    float velocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    /** getValueFromNanos. */
    float value(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
