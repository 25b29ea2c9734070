package internal;

/**
 * A vector animation built from one float animation per component (Compose's
 * VectorizedAnimationSpec contract, under LinkManager's names). Times are in nanoseconds.
 */
public interface IntegrationModel {
    long durationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector endVelocity(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector velocityFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue,
            ValueVector initialVelocity);

    ValueVector valueFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue,
            ValueVector initialVelocity);
}
