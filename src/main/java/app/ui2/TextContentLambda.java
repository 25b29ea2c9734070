/*
 * Renders a text entry in a settings field, with two variants. Variant 0 uses the field scope's
 * labelState, and any other value uses its bodyState. Both skip their work when the passed flags
 * report no change and the composer is skipping. Otherwise they pick the accent color when
 * highlighted, or the color scheme's text color when not, and render the text through
 * SettingsField.
 */
package app.ui2;

import app.compose.function.SuspendFunction2;
import app.fields.ValidationState;
import app.kotlin.unit.Unit;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.runtime.Composer;
import app.theme.AppColors;
import app.ui.ColorScheme;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.LocalColorScheme;
import app.ui.SettingsField;

public final class TextContentLambda implements SuspendFunction2 {
    public final int variant;
    public final boolean highlighted;
    public final String text;

    /**
     * The parameters come in a different order from the fields: text, then variant, then
     * highlighted.
     */
    public TextContentLambda(String text, int variant, boolean highlighted) {
        this.variant = variant;
        this.highlighted = highlighted;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                // The low two bits of the second argument are the change flags. The value 2
                // together with a skipping composer jumps to the group end, and any other value
                // renders.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValidationState validationState = ((FieldScope) composer.consume(FieldKey.LOCAL)).labelState;
                    Modifier modifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13);
                    // The color read is wrapped in its own replace group, which must be closed by
                    // the endGroup below. Each variant uses a different group key.
                    composer.startReplaceGroup(-181030801);
                    long color = highlighted ? AppColors.accent : ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).textColor;
                    composer.endGroup(false);
                    // Only the text, modifier, color and validation state change here; the
                    // remaining arguments are passed as fixed literals.
                    SettingsField.render(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, validationState, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Apart from using bodyState and its own group key, this branch matches
                    // variant 0.
                    ValidationState validationState = ((FieldScope) composer.consume(FieldKey.LOCAL)).bodyState;
                    Modifier modifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13);
                    composer.startReplaceGroup(1051875595);
                    long color = highlighted ? AppColors.accent : ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).textColor;
                    composer.endGroup(false);
                    SettingsField.render(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, validationState, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
