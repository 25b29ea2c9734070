// Compile-time name for androidx.compose.foundation.gestures.ContentInViewNode$Request (build/aliases/listlambda.txt).
package q;

public final class i_2 {
}
