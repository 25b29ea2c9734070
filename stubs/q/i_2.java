// Compile-time name for androidx.compose.foundation.gestures.ContentInViewNode$Request (build/aliases/w7-listlambda.txt).
package q;

public final class i_2 {
}
