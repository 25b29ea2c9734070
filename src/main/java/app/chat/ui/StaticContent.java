/*
 * Emits one of fifteen buttons as a composable lambda, each wired to the same stored click
 * callback and chosen by mode. Most modes draw a text button with a fixed label lambda. Modes 9
 * and 13 draw filled buttons, mode 11 draws a filled button with emphasis colours, and mode 4
 * delegates to RangeUtils.actionRow. Every branch follows the same skip rule: the body is emitted
 * unless the low two bits of the changed flags equal 2 and the composer is skipping, in which case
 * skipToGroupEnd keeps the group position aligned.
 */
package app.chat.ui;

import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.directory.RangeUtils;
import app.kotlin.unit.Unit;
import app.runtime.Composer;
import app.theme.AppColors;
import app.ui.ButtonColorFactory;
import app.ui.Buttons;
import app.ui2.ComposableLambdaCache;
import app.ui2.ComposableLambdas3;
import app.ui2.ComposableSingletons2;
import app.ui2.ComposableSingletons4;
import app.ui2.NetworkTabStyles;
import app.ui2.ServiceKeys;

public final class StaticContent implements SuspendFunction2 {
    /**
     * The one callback shared by every mode. It is passed unchanged to the button or row, so
     * clicks never go through this class.
     */
    public final Thunk onClick;
    /**
     * Selects the button variant. Values 14 and above, and negative values, all fall to the
     * default text button.
     */
    public final int mode;

    public StaticContent(Thunk onClick, int mode) {
        this.mode = mode;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Every branch returns Unit, whether it drew or skipped, so callers cannot tell from the
        // result which path ran.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                int flags = ((Number) changedFlags).intValue();
                // The flags argument must be a Number. Bit value 2 in the low two bits, combined
                // with a skipping composer, is the only case where nothing is emitted.
                if ((flags & 3) != 2 || !composer.isSkipping()) {
                    // The label is a shared lambda, so every instance in this mode shows the same
                    // content and differs only in its callback.
                    Buttons.textButton(this.onClick, null, false, null, null, null, ProvisioningComposables.textButtonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int flags2 = ((Number) changedFlags).intValue();
                if ((flags2 & 3) != 2 || !composer2.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, ComposableLambdas3.buttonLabel, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int flags3 = ((Number) changedFlags).intValue();
                if ((flags3 & 3) != 2 || !composer3.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, ServiceKeys.keySeven, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerObject;
                int flags4 = ((Number) changedFlags).intValue();
                if ((flags4 & 3) != 2 || !composer4.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, ComposableLambdaCache.cachedLabel, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerObject;
                int flags5 = ((Number) changedFlags).intValue();
                if ((flags5 & 3) != 2 || !composer5.isSkipping()) {
                    // This mode hands the callback and the composer to RangeUtils.actionRow with
                    // flags 0 instead of building a button here.
                    RangeUtils.actionRow(this.onClick, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerObject;
                int flags6 = ((Number) changedFlags).intValue();
                if ((flags6 & 3) != 2 || !composer6.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, NetworkTabStyles.primaryLabel, composer6, 805306368, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerObject;
                int flags7 = ((Number) changedFlags).intValue();
                if ((flags7 & 3) != 2 || !composer7.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, NetworkTabStyles.secondaryLabel, composer7, 805306368, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerObject;
                int flags8 = ((Number) changedFlags).intValue();
                if ((flags8 & 3) != 2 || !composer8.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, NetworkTabStyles.tertiaryLabel, composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerObject;
                int flags9 = ((Number) changedFlags).intValue();
                if ((flags9 & 3) != 2 || !composer9.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, ComposableSingletons2.buttonLabel, composer9, 805306368, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) composerObject;
                int flags10 = ((Number) changedFlags).intValue();
                if ((flags10 & 3) != 2 || !composer10.isSkipping()) {
                    // A filled button with default colours. The trailing 510 differs from mode
                    // 11's 494, which goes with the colours argument supplied there.
                    Buttons.filledButton(this.onClick, null, false, null, null, null, null, null, ComposableSingletons4.filledButtonLabel, composer10, 805306368, 510);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) composerObject;
                int flags11 = ((Number) changedFlags).intValue();
                if ((flags11 & 3) != 2 || !composer11.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, ComposableSingletons4.altTextButtonLabel, composer11, 805306368, 510);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) composerObject;
                int flags12 = ((Number) changedFlags).intValue();
                if ((flags12 & 3) != 2 || !composer12.isSkipping()) {
                    // Unlike the other filled buttons, this one passes explicit emphasis and
                    // onEmphasis colours computed through ButtonColorFactory during composition.
                    Buttons.filledButton(this.onClick, null, false, null, ButtonColorFactory.colors(AppColors.emphasis, AppColors.onEmphasis, composer12, 12), null, null, null, ComposableSingletons4.coloredButtonLabel, composer12, 805306368, 494);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) composerObject;
                int flags13 = ((Number) changedFlags).intValue();
                if ((flags13 & 3) != 2 || !composer13.isSkipping()) {
                    Buttons.textButton(this.onClick, null, false, null, null, null, ComposableSingletons4.textButtonLabel, composer13, 805306368, 510);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) composerObject;
                int flags14 = ((Number) changedFlags).intValue();
                if ((flags14 & 3) != 2 || !composer14.isSkipping()) {
                    // A second default-coloured filled button, differing from mode 9 only in its
                    // label lambda.
                    Buttons.filledButton(this.onClick, null, false, null, null, null, null, null, ComposableSingletons4.altFilledButtonLabel, composer14, 805306368, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer15 = (Composer) composerObject;
                int flags15 = ((Number) changedFlags).intValue();
                if ((flags15 & 3) != 2 || !composer15.isSkipping()) {
                    // This default branch also serves any mode outside 0 to 13.
                    Buttons.textButton(this.onClick, null, false, null, null, null, ComposableSingletons4.lastTextButtonLabel, composer15, 805306368, 510);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
        }
    }
}
