/*
 * Draws one of two text labels through SettingsField.draw, choosing the wording from the
 * requireSecond flag of the AskChainGate it holds. Index 0 selects the shorter pair of texts and
 * any other index selects the longer pair. invoke reads the composer from its second argument and
 * the change flags from its third, and ignores the first.
 */
package app.ui2;

import app.compose.function.SuspendFunction3;
import app.compose.runtime.Composer;
import app.chat.ui.AskChainGate;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.SettingsField;
import app.kotlin.unit.Unit;

public final class ButtonLabelContent implements SuspendFunction3 {
    /**
     * Fixed at construction; 0 takes the first branch of invoke and every other value takes the
     * default branch.
     */
    public final int index;
    public final AskChainGate state;

    public ButtonLabelContent(AskChainGate askChainGate, int i) {
        this.index = i;
        this.state = askChainGate;
    }

    @Override // app.compose.function.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Composer composer = (Composer) obj2;
        switch (i) {
            case 0:
                int intValue = ((Number) obj3).intValue();
                // Skips only when the flags masked with 17 equal 16 and the composer is skipping.
                // For example, flags 16 give 16 and may skip, while flags 17 give 17 and always
                // draw.
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    // Takes its text color from the FieldScope consumed under FieldKey.local,
                    // while the default branch passes null for the color.
                    SettingsField.draw(this.state.requireSecond ? "Settings" : "Enable", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer.consume(FieldKey.local)).contentColor, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) != 16 || !composer.skipping()) {
                    SettingsField.draw(this.state.requireSecond ? "Open TalroFen settings" : "Allow SMS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
