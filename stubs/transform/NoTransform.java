// Hands on to VisualTransformation.Companion.getNone().
package transform;

public final class NoTransform {
    private NoTransform() {
    }

    /** VisualTransformation.None */
    public static final VisualTransform NONE = (VisualTransform) (Object) androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
}
