// Compile-time name for androidx.compose.ui.text.input.VisualTransformation (build/aliases/left-out-runtime.txt).
package transform;

public interface VisualTransform {
}
