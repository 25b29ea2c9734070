/*
 * Supplies composable content for two small dialog or settings elements, picked by variant.
 * Variant 0 draws a button that runs the given action, using danger colors when flag is set and
 * the theme's button colors otherwise, with a DialogButtonContent label built from the text in
 * stateRef. Variant 1 explains whether the node can switch itself off and draws a full-width
 * switch-off button. That button's remembered handler resets the state held in stateRef. The
 * untyped fields change meaning with the variant, so each branch casts them to what it needs.
 */
package app.ui2;

import app.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.ble.MeshDeviceMetadata;
import app.directory.AppScaffold;
import app.layout.PaddingValues;
import app.layout.Spacer;
import app.persistent.SnapshotUtils;
import app.theme.AppColors;
import app.ui.ButtonColors;
import app.ui.ButtonDefaults;
import app.ui.ButtonKt;
import app.ui.ButtonTheme;
import app.ui.ButtonThemeLocals;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final int variant;

    /**
     * A click handler in variant 0, and nullable device metadata in variant 1.
     */
    public final Object action;
    /**
     * In variant 0, true selects danger colors; in variant 1 it is required, together with
     * shutdown support, to enable the button.
     */
    public final boolean flag;
    /**
     * Label text in variant 0, and the state handed to ResetStateAction in variant 1.
     */
    public final Object stateRef;

    public ToggleContent(int variant, Object action, Object stateRef, boolean flag) {
        this.variant = variant;
        this.action = action;
        this.flag = flag;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        Unit unit;
        final Unit unit2;
        unit2 = Unit.INSTANCE;
        unit = unit2;
        Object action = this.action;
        boolean flag = this.flag;
        Object stateRef = this.stateRef;
        switch (this.variant) {
        case 0:
            final Composer composer2 = (Composer) composer;
            final int dirty1 = ((Number) changed).intValue();
            // When no input changed and the composer is skipping, the previous output is kept and
            // nothing is emitted.
            if ((((dirty1 & 3) == 2) && composer2.getSkipping()) ? true : false) {
                composer2.skipToGroupEnd();
            }
            else {
                final ButtonColors buttonColors;
                // Each color choice sits in its own replace group, so switching flag swaps the
                // group instead of misaligning later slots.
                if (this.flag) {
                    composer2.startReplaceGroup(1877355229);
                    final PaddingValues contentPadding = ButtonDefaults.contentPadding;
                    buttonColors = ButtonDefaults.colors(AppColors.dangerColor, AppColors.backgroundColor, composer2, 12);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceGroup(1877480562);
                    final PaddingValues contentPadding = ButtonDefaults.contentPadding;
                    buttonColors = ButtonDefaults.themeColors((ButtonTheme) composer2.consume(ButtonThemeLocals.Theme));
                    composer2.endReplaceGroup();
                }
                // The label content is remembered under a fixed key and built from the stateRef
                // text.
                ButtonKt.ButtonWithContent((Function0) this.action, null, false, null, buttonColors, null, null, null, SnapshotUtils.rememberPrefetchState(-961087856, new DialogButtonContent((String) this.stateRef, 3), composer2), composer2, 805306368, 494);
            }
            return unit;
        default:
            final Composer composer3 = (Composer) composer;
            final int dirty2 = ((Number) changed).intValue();
            if ((((dirty2 & 3) == 2) && composer3.getSkipping()) ? true : false) {
                composer3.skipToGroupEnd();
            }
            else {
                final int cannotShutdown;
                final MeshDeviceMetadata meta = (MeshDeviceMetadata) action;
                // Missing metadata counts as able to shut down; only metadata that explicitly
                // reports canShutdown false blocks it.
                if (meta != null && !meta.canShutdown) {
                    cannotShutdown = 1;
                }
                else {
                    cannotShutdown = 0;
                }
                AppScaffold.bodyText((cannotShutdown != 0) ? "This node cannot switch itself off." : "Switches the node off. Someone has to switch it on again at the node.", composer3, 0);
                Spacer.apply(composer3, SizeKt.height(Modifier.Companion, 8));
                final Modifier modifier = SizeKt.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48, 0.0f, 2);
                // For example, flag true with canShutdown false gives a disabled button, and flag
                // true with null metadata gives an enabled one.
                final boolean enabled = flag && cannotShutdown == 0;
                composer3.startReplaceGroup(-1580962627);
                Object onClick;
                onClick = composer3.rememberedValue();
                // The handler is remembered with no changed check, so the one built on first
                // composition keeps the stateRef it captured then.
                if (onClick == Composer.Companion.getEmpty()) {
                    onClick = new ResetStateAction(20, (app.compose.MutableState) stateRef);
                    composer3.updateRememberedValue(onClick);
                }
                composer3.endReplaceGroup();
                ButtonKt.Button((Function0) onClick, modifier, enabled, null, null, null, null, NetworkTabStyles.switchOffNodeButton, composer3, 805306422, 504);
            }
            return unit;
        }
    }
}
