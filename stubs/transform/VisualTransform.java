// Compile-time name for androidx.compose.ui.text.input.VisualTransformation (build/aliases/w19-names2.txt).
package transform;

public interface VisualTransform {
}
