package spec;

/**
 * Options given with a Spec.
 */
public class Options {
}
