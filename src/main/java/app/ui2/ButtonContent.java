/*
 * Draws the contents of buttons and two list items in a settings-style UI. Each instance carries
 * an integer id, and invoke switches on it to draw one fixed label, sometimes with an icon, a
 * color or a value read from the composition. invoke receives a receiver scope, a Composer and an
 * int of flags, and returns Unit.INSTANCE from every branch. Other files here wrap the shared
 * static instances in ComposableLambdaHolder objects. Ids outside 0 to 28 all reach the default
 * branch.
 */
package app.ui2;

import app.compose.function.Function3;
import app.kotlin.unit.Unit;
import app.ui.SettingsField;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.IconView;
import app.check.Intrinsics;
import app.modifier.ModifierCompanion;
import app.text.ValidationState;
import app.theme.AppColors;
import keyevent.AppIcons;
import app.runtime.Composer;
import app.layout.ButtonScope;
import app.layout.Spacer;
import app.lazy.LazyItemScope;

/**
 * One class stands in for thirty content blocks. The id chosen at construction fixes which switch
 * branch runs, so the static instances below can be reused wherever their label is needed.
 */
public final class ButtonContent implements Function3 {
    /**
     * Ids 0 through 29 line up with the case labels in invoke. A new constant needs a case with
     * the same number, or it falls through to the default branch and draws the connect-node label.
     */
    public static final ButtonContent ADD_ZONE = new ButtonContent(0);
    public static final ButtonContent CANCEL = new ButtonContent(1);
    public static final ButtonContent DELETE_ZONE = new ButtonContent(2);
    public static final ButtonContent KEEP_IT = new ButtonContent(3);
    public static final ButtonContent SAVE_ZONE = new ButtonContent(4);
    public static final ButtonContent SWITCH_OFF = new ButtonContent(5);
    public static final ButtonContent KEEP_IT_ON = new ButtonContent(6);
    public static final ButtonContent TRY_CONNECT = new ButtonContent(7);
    public static final ButtonContent ADD_KIT = new ButtonContent(8);
    public static final ButtonContent SAVE = new ButtonContent(9);
    public static final ButtonContent REMOVE = new ButtonContent(10);
    public static final ButtonContent ITEM_SPACER = new ButtonContent(11);
    public static final ButtonContent SHOW_ALL = new ButtonContent(12);
    public static final ButtonContent HIDE_ALL = new ButtonContent(13);
    public static final ButtonContent NODES_HINT = new ButtonContent(14);
    public static final ButtonContent GENERATE = new ButtonContent(15);
    public static final ButtonContent SAVE_CONFIG = new ButtonContent(16);
    public static final ButtonContent COPY = new ButtonContent(17);
    public static final ButtonContent PASTE = new ButtonContent(18);
    public static final ButtonContent REMOVE_KEY = new ButtonContent(19);
    public static final ButtonContent MESSAGE_ADDRESS = new ButtonContent(20);
    public static final ButtonContent MESSAGE_HUB = new ButtonContent(21);
    public static final ButtonContent TEXT_NUMBER = new ButtonContent(22);
    public static final ButtonContent CANCEL_ALT = new ButtonContent(23);
    public static final ButtonContent CLEAR = new ButtonContent(24);
    public static final ButtonContent SHARE = new ButtonContent(25);
    public static final ButtonContent CONTINUE = new ButtonContent(26);
    public static final ButtonContent HIDE = new ButtonContent(27);
    public static final ButtonContent CONNECT_NODE = new ButtonContent(28);
    /**
     * Id 29 has no case of its own and is drawn by the default branch, which matches case 28.
     * CONNECT_NODE and CONNECT_NODE_DEFAULT therefore render the same text.
     */
    public static final ButtonContent CONNECT_NODE_DEFAULT = new ButtonContent(29);
    /** Id 29's holder under the name NetworkTabStyles reads. */
    public static final ButtonContent connectLabel = CONNECT_NODE_DEFAULT;

    // Selects which button content this instance renders.
    public final int id;

    /**
     * Accepts any int without checking it, so an id with no matching case renders through the
     * default branch instead of failing.
     */
    public ButtonContent(int id) {
        this.id = id;
    }

    /**
     * Casts obj to the receiver scope the branch expects, obj2 to Composer and obj3 to a Number of
     * flags. Passing the wrong scope type, for example a LazyItemScope to a ButtonScope branch,
     * throws ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch repeats the same steps: cast the arguments, test the flags, then either draw
        // or skip.
        switch (this.id) {
            case 0:
                ButtonScope Button = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Draws unless the masked flags equal 16 and the composer is skipping. With i =
                // 16, (16 & 17) ^ 16 is 0, so the outcome rests on getSkipping. With i = 17, the
                // result is 1, and with i = 0 it is 16, so the branch draws without asking the
                // composer.
                if (((i & 17) ^ 16) != 0 || !composer.getSkipping()) {
                    // Only case 0 draws an icon. It draws the plus glyph, then a spacer built from
                    // c_2.p(8), then the label, in that order.
                    IconView.draw(AppIcons.plus(), null, null, 0L, composer, 48, 12);
                    Spacer.draw(composer, androidx.compose.foundation.layout.c_2.p(8));
                    // Label-only calls pass 6 and 131070 as their trailing ints. Calls that add a
                    // color pass 390 and 131066, and calls that add a trailing scope value pass
                    // 65534. Take these values from a sibling case with the same arguments.
                    SettingsField.show("Add zone", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // On a skipping pass only skipToGroupEnd runs, so none of this branch's
                    // drawing calls happen.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain Cancel label in the default color. Id 23 shows the same word but passes
            // AppColors.PRIMARY.
            case 1:
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (((i2 & 17) ^ 16) != 0 || !composer2.getSkipping()) {
                    SettingsField.show("Cancel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Delete zone is drawn in AppColors.ERROR. Switch off (id 5) and Remove (id 10) use
            // the same color.
            case 2:
                ButtonScope TextButton2 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (((i3 & 17) ^ 16) != 0 || !composer3.getSkipping()) {
                    SettingsField.show("Delete zone", null, AppColors.ERROR, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer3, 390, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Keep it uses the default color. Id 6, Keep it on, passes AppColors.PRIMARY instead.
            case 3:
                ButtonScope TextButton3 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (((i4 & 17) ^ 16) != 0 || !composer4.getSkipping()) {
                    SettingsField.show("Keep it", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Save zone is drawn on a Button receiver, like Add zone, but without the icon and
            // spacer.
            case 4:
                ButtonScope Button2 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int i5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if (((i5 & 17) ^ 16) != 0 || !composer5.getSkipping()) {
                    SettingsField.show("Save zone", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Text button in AppColors.ERROR, with the same argument shape as case 2.
            case 5:
                ButtonScope TextButton4 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int i6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (((i6 & 17) ^ 16) != 0 || !composer6.getSkipping()) {
                    SettingsField.show("Switch off", null, AppColors.ERROR, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer6, 390, 0, 131066);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope TextButton5 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int i7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (((i7 & 17) ^ 16) != 0 || !composer7.getSkipping()) {
                    SettingsField.show("Keep it on", null, AppColors.PRIMARY, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer7, 390, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The only outlined button whose label takes a value from the composition. It consumes
            // FieldKey.KEY and passes that FieldScope's hubAddress as the last object argument,
            // paired with 65534 instead of 131070.
            case 7:
                ButtonScope OutlinedButton = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int i8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (((i8 & 17) ^ 16) != 0 || !composer8.getSkipping()) {
                    SettingsField.show("Try to connect now", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((FieldScope) composer8.consume(FieldKey.KEY)).hubAddress, composer8, 6, 0, 65534);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Add a kit on an outlined button, colored AppColors.SECONDARY like Hide in case 27.
            case 8:
                ButtonScope OutlinedButton2 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int i9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if (((i9 & 17) ^ 16) != 0 || !composer9.getSkipping()) {
                    SettingsField.show("Add a kit", null, AppColors.SECONDARY, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer9, 390, 0, 131066);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Save with no scope value. Id 16 draws the same text but passes actionValidation.
            case 9:
                ButtonScope Button3 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int i10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if (((i10 & 17) ^ 16) != 0 || !composer10.getSkipping()) {
                    SettingsField.show("Save", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Remove in AppColors.ERROR on a text button. Id 19 draws the same word on a Button in
            // the default color, with actionValidation.
            case 10:
                ButtonScope TextButton6 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int i11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (((i11 & 17) ^ 16) != 0 || !composer11.getSkipping()) {
                    SettingsField.show("Remove", null, AppColors.ERROR, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer11, 390, 0, 131066);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The receiver here is a LazyItemScope, not a ButtonScope, so this instance is meant
            // for a lazy list item. It draws ListItemComposable with 6 and no label text.
            case 11:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int i12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (((i12 & 17) ^ 16) != 0 || !composer12.getSkipping()) {
                    ListItemComposable.draw(6, composer12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Show all and Hide all (case 13) form a matching pair of plain text buttons.
            case 12:
                ButtonScope TextButton7 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int i13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (((i13 & 17) ^ 16) != 0 || !composer13.getSkipping()) {
                    SettingsField.show("Show all", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ButtonScope TextButton8 = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int i14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (((i14 & 17) ^ 16) != 0 || !composer14.getSkipping()) {
                    SettingsField.show("Hide all", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The second LazyItemScope branch draws a hint line in AppColors.PRIMARY. It uses a
            // modifier from b_2.g(companion, 12, 8) and passes the FieldScope's validation field
            // as the trailing value.
            case 14:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int i15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (((i15 & 17) ^ 16) != 0 || !composer15.getSkipping()) {
                    // The cast goes through Object, so the field's declared type does not limit
                    // it. A value that is not a ValidationState throws ClassCastException here.
                    ValidationState validationState = (ValidationState) (Object) ((FieldScope) composer15.consume(FieldKey.KEY)).validation;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Unlike the other branches, this call passes 0L in the ninth position and 438
                    // with 65528 as its trailing ints, matching its extra modifier and color.
                    SettingsField.show("Nodes appear here when they send a position.", androidx.compose.foundation.layout.b_2.g(companion, 12, 8), AppColors.PRIMARY, 0, null, null, 0, null, 0L, 0, false, 0, 0, validationState, composer15, 438, 0, 65528);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 15 through 19 each read FieldKey.KEY and pass its actionValidation, so these
            // Button labels share one value taken from the composition.
            case 15:
                ButtonScope Button4 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int i16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button4, "$this$Button");
                if (((i16 & 17) ^ 16) != 0 || !composer16.getSkipping()) {
                    SettingsField.show("Generate", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((FieldScope) composer16.consume(FieldKey.KEY)).actionValidation, composer16, 6, 0, 65534);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ButtonScope Button5 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int i17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button5, "$this$Button");
                if (((i17 & 17) ^ 16) != 0 || !composer17.getSkipping()) {
                    SettingsField.show("Save", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((FieldScope) composer17.consume(FieldKey.KEY)).actionValidation, composer17, 6, 0, 65534);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Copy and Paste (case 18) differ only in their text.
            case 17:
                ButtonScope Button6 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int i18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button6, "$this$Button");
                if (((i18 & 17) ^ 16) != 0 || !composer18.getSkipping()) {
                    SettingsField.show("Copy", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((FieldScope) composer18.consume(FieldKey.KEY)).actionValidation, composer18, 6, 0, 65534);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ButtonScope Button7 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int i19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button7, "$this$Button");
                if (((i19 & 17) ^ 16) != 0 || !composer19.getSkipping()) {
                    SettingsField.show("Paste", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((FieldScope) composer19.consume(FieldKey.KEY)).actionValidation, composer19, 6, 0, 65534);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same word as case 10, but on a Button with actionValidation and without the error
            // color.
            case 19:
                ButtonScope Button8 = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int i20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button8, "$this$Button");
                if (((i20 & 17) ^ 16) != 0 || !composer20.getSkipping()) {
                    SettingsField.show("Remove", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((FieldScope) composer20.consume(FieldKey.KEY)).actionValidation, composer20, 6, 0, 65534);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 20, 21 and 22 are three contact actions drawn as plain text buttons with no
            // scope value.
            case 20:
                ButtonScope TextButton9 = (ButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int i21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (((i21 & 17) ^ 16) != 0 || !composer21.getSkipping()) {
                    SettingsField.show("Message this address", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ButtonScope TextButton10 = (ButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int i22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (((i22 & 17) ^ 16) != 0 || !composer22.getSkipping()) {
                    SettingsField.show("Message through the Hub", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ButtonScope TextButton11 = (ButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int i23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (((i23 & 17) ^ 16) != 0 || !composer23.getSkipping()) {
                    SettingsField.show("Text this number", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A second Cancel. It differs from id 1 only by the AppColors.PRIMARY color and the
            // matching trailing ints.
            case 23:
                ButtonScope TextButton12 = (ButtonScope) obj;
                Composer composer24 = (Composer) obj2;
                int i24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if (((i24 & 17) ^ 16) != 0 || !composer24.getSkipping()) {
                    SettingsField.show("Cancel", null, AppColors.PRIMARY, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer24, 390, 0, 131066);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Clear and Share (case 25) are outlined buttons that pass actionValidation, while the
            // outlined Try to connect now passes hubAddress.
            case 24:
                ButtonScope OutlinedButton3 = (ButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                int i25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if (((i25 & 17) ^ 16) != 0 || !composer25.getSkipping()) {
                    SettingsField.show("Clear", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((FieldScope) composer25.consume(FieldKey.KEY)).actionValidation, composer25, 6, 0, 65534);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ButtonScope OutlinedButton4 = (ButtonScope) obj;
                Composer composer26 = (Composer) obj2;
                int i26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if (((i26 & 17) ^ 16) != 0 || !composer26.getSkipping()) {
                    SettingsField.show("Share", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((FieldScope) composer26.consume(FieldKey.KEY)).actionValidation, composer26, 6, 0, 65534);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Continue is a plain Button label with no color or scope value.
            case 26:
                ButtonScope Button9 = (ButtonScope) obj;
                Composer composer27 = (Composer) obj2;
                int i27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button9, "$this$Button");
                if (((i27 & 17) ^ 16) != 0 || !composer27.getSkipping()) {
                    SettingsField.show("Continue", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Hide is drawn in AppColors.SECONDARY on a text button.
            case 27:
                ButtonScope TextButton13 = (ButtonScope) obj;
                Composer composer28 = (Composer) obj2;
                int i28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if (((i28 & 17) ^ 16) != 0 || !composer28.getSkipping()) {
                    SettingsField.show("Hide", null, AppColors.SECONDARY, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer28, 390, 0, 131066);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Gives the same output as the default branch, so ids 28 and 29 draw identical
            // content.
            case 28:
                ButtonScope Button10 = (ButtonScope) obj;
                Composer composer29 = (Composer) obj2;
                int i29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button10, "$this$Button");
                if (((i29 & 17) ^ 16) != 0 || !composer29.getSkipping()) {
                    SettingsField.show("Connect your node", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles id 29 and every id without a case, including negative ids and ids above 29,
            // and draws Connect your node.
            default:
                ButtonScope Button11 = (ButtonScope) obj;
                Composer composer30 = (Composer) obj2;
                int i30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button11, "$this$Button");
                if (((i30 & 17) ^ 16) != 0 || !composer30.getSkipping()) {
                    SettingsField.show("Connect your node", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
