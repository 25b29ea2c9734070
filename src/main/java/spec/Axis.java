package spec;

/**
 * Axis of a Spec.
 */
public enum Axis {
    X
}
