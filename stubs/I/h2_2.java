// Hands on to material3 OutlinedTextField(String, ...) (OutlinedTextFieldKt), whose prefix, suffix and
// shape parameters the code's compiled form leaves out (always default).
package I;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h2_2 {
    private h2_2() {
    }

    /**
     * OutlinedTextField; the default mask is the real one (23 parameters: bits 10, 11 prefix/suffix and
     * 21 shape are always set). The code's $changed words are dropped (0 = uncertain, always safe).
     */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Object composer, int changed, int changed1, int dflt) {
        KeyboardOptions options = keyboardOptions instanceof y.X_2 k ? k.toReal() : (KeyboardOptions) keyboardOptions;
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) (Object) onValueChange, (Modifier) modifier, enabled,
                readOnly, (TextStyle) textStyle, (Function2) label, (Function2) placeholder, (Function2) leadingIcon,
                (Function2) trailingIcon, null, null, (Function2) supportingText, isError,
                (VisualTransformation) visualTransformation, options, (KeyboardActions) keyboardActions, singleLine,
                maxLines, minLines, (MutableInteractionSource) interactionSource, null, (TextFieldColors) colors,
                (Composer) composer, 0, 0, 0, dflt | (1 << 10) | (1 << 11) | (1 << 21));
    }
}
