// Compile-time name for androidx.compose.foundation.gestures.ScrollableState (build/aliases/w7-listlambda.txt).
package gestures;

public interface ScrollableState {
    /** getCanScrollBackward */
    boolean a();

    /** getCanScrollForward */
    boolean c();
}
