/*
 * Builds the light and screen switch section for a node from three composable bodies chosen by
 * mode. Mode 2, fixed by the three-argument constructor, shows a firmware hint when the session
 * has no light switches. Otherwise it shows two settings rows, whose trailing content is a nested
 * SwitchesPanel in mode 0 for the status LED or mode 1 for the screen, followed by a note. Modes 0
 * and 1 draw a switch and remember a SwitchChangeHandler built from the scope, the session and
 * that mode's index.
 */
package app.ui2;

import app.ble.ClientSession;
import app.ble.StatusFlags;
import app.compose.function.Function1;
import app.compose.function.Function2;
import app.coroutines.core.CoroutineScope;
import app.kotlin.unit.Unit;
import app.persistent.ComposableLambdas;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.text.TextStyle;
import app.theme.AppColors;
import app.ui.ButtonKt;
import app.ui.FieldKey;
import app.ui.SettingsField;
import app.ui.ValidationState;
import app.widgets.SettingsRows;

public final class SwitchesPanel implements Function2 {
    public final int mode;
    /**
     * May be null; in that case both switches show as on.
     */
    public final StatusFlags settings;
    public final CoroutineScope scope;
    /**
     * Dereferenced without a null check in mode 2, so the three-argument constructor needs a
     * non-null session.
     */
    public final ClientSession capabilities;

    /**
     * The parameter order differs from the four-argument constructor, which takes settings first
     * and the mode last.
     */
    public SwitchesPanel(ClientSession capabilities, StatusFlags settings, CoroutineScope scope) {
        mode = 2;
        this.capabilities = capabilities;
        this.settings = settings;
        this.scope = scope;
    }

    public SwitchesPanel(StatusFlags settings, CoroutineScope scope, ClientSession capabilities, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.scope = scope;
        this.capabilities = capabilities;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Modes 0 to 2 share a skip test: the changed value masked with 3 must equal 2
                    // and composer.B() must be true.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        StatusFlags settings = this.settings;
                        // The switch shows on unless settings exist and ledOff is set. For
                        // example, ledOff true gives an off switch, and null settings give an on
                        // switch.
                        boolean checked = !(settings != null && settings.ledOff);
                        composer.T(-284348384);
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = composer.h(scope);
                        ClientSession capabilities = this.capabilities;
                        // The non-short-circuit | makes composer.h run on capabilities even when
                        // the scope check already returned true.
                        boolean invalid = scopeChanged | composer.h(capabilities);
                        Object remembered = composer.K();
                        // The handler is rebuilt when either check reports true or the slot is
                        // still empty, so it always holds the current scope and session.
                        if (invalid || remembered == ComposerCompanion.Empty) {
                            // Index 0 builds the handler for the LED switch; the screen branch
                            // passes 1.
                            remembered = new SwitchChangeHandler(scope, capabilities, 0);
                            composer.d0(remembered);
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        composer.p(false);
                        androidx.compose.material3.a.a(checked, onCheckedChange, null, false, ButtonKt.k(AppColors.active, composer), composer, 0, 92);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        StatusFlags settings = this.settings;
                        // Same rule as the LED switch, read from screenOff.
                        boolean checked = !(settings != null && settings.screenOff);
                        composer.T(-284334173);
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = composer.h(scope);
                        ClientSession capabilities = this.capabilities;
                        boolean invalid = scopeChanged | composer.h(capabilities);
                        Object remembered = composer.K();
                        if (invalid || remembered == ComposerCompanion.Empty) {
                            remembered = new SwitchChangeHandler(scope, capabilities, 1);
                            composer.d0(remembered);
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        composer.p(false);
                        androidx.compose.material3.a.a(checked, onCheckedChange, null, false, ButtonKt.k(AppColors.active, composer), composer, 0, 92);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        ClientSession capabilities = this.capabilities;
                        // Without light switches only the hint is shown, and no switch rows are
                        // built.
                        if (!capabilities.hasLightSwitches) {
                            composer.T(-649808577);
                            TextStyle hintStyle = ((ValidationState) composer.k(FieldKey.local)).hintStyle;
                            SettingsField.text("This node's firmware has no switches for its light and screen. Update the node's firmware to use them.",
                                    null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 65530);
                            composer.p(false);
                        } else {
                            composer.T(-649431896);
                            StatusFlags settings;
                            CoroutineScope scope;
                            // The assignments inside the call store settings and scope in locals,
                            // and the second row reuses them. Both nested panels share this
                            // panel's flags, scope and session, and differ only in mode.
                            SettingsRows.row("Status LED", ComposableLambdas.remember(-1826533815, new SwitchesPanel(settings = this.settings, scope = this.scope, capabilities, 0), composer), composer,
                                    54);
                            SettingsRows.row("Screen", ComposableLambdas.remember(-136163456, new SwitchesPanel(settings, scope, capabilities, 1), composer), composer, 54);
                            TextStyle hintStyle = ((ValidationState) composer.k(FieldKey.local)).hintStyle;
                            // The trailing note appears only under the two switch rows, not with
                            // the firmware hint.
                            SettingsField.text("The node keeps these after a restart. A press on the node's button always brings the screen back.",
                                    null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 65530);
                            composer.p(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
