package spec;

/**
 * A specification a kind 5 DataHolder holds.
 */
public class Spec {
}
