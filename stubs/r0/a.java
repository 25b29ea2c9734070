// Compile-time name for androidx.compose.ui.input.pointer.util.DataPointAtTime (build/aliases/listlambda.txt).
package r0;

public final class a {
}
