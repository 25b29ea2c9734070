// Compile-time name for androidx.compose.foundation.gestures.Orientation (build/aliases/statusutils.txt).
package q;

public enum Y_2 {
    Vertical,
    Horizontal
}
