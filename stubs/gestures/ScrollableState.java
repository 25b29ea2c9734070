// Compile-time name for androidx.compose.foundation.gestures.ScrollableState (build/aliases/listlambda.txt).
package gestures;

public interface ScrollableState {
    /** getCanScrollBackward */
    boolean a();

    /** getCanScrollForward */
    boolean c();
}
