package L0;

import androidx.compose.ui.text.input.VisualTransformation;

/** Hands on to VisualTransformation.Companion. */
public final class I_2 {
    /** VisualTransformation.None */
    public static final J_2 c = (J_2) VisualTransformation.Companion.getNone();

    private I_2() {
    }
}
