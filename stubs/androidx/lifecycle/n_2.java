// Compile-time name for androidx.lifecycle.Lifecycle$Event (build/aliases/uinames.txt).
package androidx.lifecycle;

/** The lifecycle events, in the real enum's order. */
public enum n_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
