package app.callbacks;

/**
 * The common type of the sources: ValueSource (get takes no key) and KeyedSource (get takes a key).
 */
public interface Source {
}
