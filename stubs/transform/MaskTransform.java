// Compile-time name for androidx.compose.ui.text.input.PasswordVisualTransformation (build/aliases/left-out-runtime.txt).
package transform;

public final class MaskTransform implements VisualTransform {
    /** PasswordVisualTransformation(): every character shown as a bullet */
    public MaskTransform() {
    }
}
