package spec;

/**
 * Mode of a Spec.
 */
public enum Mode {
    X
}
