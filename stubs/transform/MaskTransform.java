// Compile-time name for androidx.compose.ui.text.input.PasswordVisualTransformation (build/aliases/w19-names2.txt).
package transform;

public final class MaskTransform implements VisualTransform {
    /** PasswordVisualTransformation(): every character shown as a bullet */
    public MaskTransform() {
    }
}
