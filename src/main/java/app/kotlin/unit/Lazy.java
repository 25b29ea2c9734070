/*
 * Contract for a value computed on demand, with a way to ask whether the computation has happened
 * yet.
 */
package app.kotlin.unit;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
