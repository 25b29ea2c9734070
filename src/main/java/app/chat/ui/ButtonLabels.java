/*
 * Supplies the fixed content for the app's buttons through one class whose index picks a branch in
 * invoke. Fourteen static instances are built once in the static block with indexes 0 through 13,
 * and the alias fields further down point at the same objects. Each call receives the receiver, a
 * composer and a numeric changed value. Every branch except index 2 hands a literal label to
 * B3_2.b, and all branches return x2.n_2.a. Two of the labels also carry a colour taken from
 * AppColors.
 */
package app.chat.ui;

import I.B3_2;
import app.theme.AppColors;

/** Fixed text contents for buttons; [index] selects the label. */
public final class ButtonLabels implements L2.f_2 {

    /**
     * Set at construction and never changed. Indexes 0 through 12 each have their own case. Index
     * 13 and any other value, negatives included, fall to the default Discard branch.
     */
    public final int index;

    public ButtonLabels(int index) {
        this.index = index;
    }

    /**
     * All three arguments are cast without checks, so changedArg must be a Number or a
     * ClassCastException follows. Every case reads only the 17 bits of changed. The label is
     * skipped only when those bits equal 16 and composer.B() also returns true; in that case
     * composer.O() runs instead.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$Button");
                // Worked values: with changed 16, 16 & 17 is 16, so B() decides. With changed 0 or
                // 1 the masked value is 0 or 1, and the label always goes to B3_2.b.
                if ((changed & 17) != 16 || !composer.B()) {
                    // The trailing 6 and 131070 are the flag values shared by every label that
                    // passes no colour. Only the Use as text and Discard cases use different
                    // values.
                    B3_2.b("Check", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 1: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 2: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Index 2 passes nothing on and, unlike every other case, does not call M2.k_2.f
                // on the receiver. Its only effect is composer.O() when the masked check says to
                // skip.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 3: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("Message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 4: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("Show on map", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 5: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("Hide", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 6: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Indexes 1, 6, 8 and 11 all emit this same Cancel text with the same flags.
                    B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 7: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("Provision", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 8: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 9: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 10: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("Provision", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 11: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            case 12: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // AppColors.accentColor goes in the colour slot, and with it the flags change
                    // from 6 and 131070 to 390 and 131066. 390 is 6 plus 384, and 131066 is 131070
                    // with the 4 bit cleared.
                    B3_2.b("Use as text", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            // Reached by index 13 (discardButton) and by any index outside 0 to 12. An
            // out-of-range index therefore shows Discard in AppColors.dangerColor instead of
            // throwing.
            default: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Same flag pair as the Use as text case, because a colour is passed here too.
                    B3_2.b("Discard", null, AppColors.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
        }
    }

    /**
     * Index 2, whose invoke emits no label at all.
     */
    public static final ButtonLabels blankContent;

    /**
     * Index 11. The four Cancel instances (indexes 1, 6, 8 and 11) are distinct objects, so ==
     * between any two of them is false even though their output is identical.
     */
    public static final ButtonLabels cancelActionButton;

    public static final ButtonLabels cancelButton;

    public static final ButtonLabels cancelDialogButton;

    public static final ButtonLabels cancelSheetButton;

    public static final ButtonLabels checkButton;
    /**
     * Index 13, which has no case of its own and is served by the default branch.
     */
    public static final ButtonLabels discardButton;
    public static final ButtonLabels hideButton;

    public static final ButtonLabels messageButton;

    public static final ButtonLabels okButton;
    /**
     * Indexes 7 and 10 (provisionSheetButton) both emit Provision with identical flags.
     */
    public static final ButtonLabels provisionButton;
    public static final ButtonLabels provisionSheetButton;
    public static final ButtonLabels showOnMapButton;
    public static final ButtonLabels useAsTextButton;

    static {
        // Each index from 0 to 13 is used exactly once here, in no numeric order. The alphabetical
        // field order above has no relation to the indexes, so check this block before assuming
        // which label a field gives.
        cancelDialogButton = new ButtonLabels(6);
        cancelActionButton = new ButtonLabels(11);
        okButton = new ButtonLabels(9);
        blankContent = new ButtonLabels(2);
        cancelSheetButton = new ButtonLabels(8);
        cancelButton = new ButtonLabels(1);
        messageButton = new ButtonLabels(3);
        discardButton = new ButtonLabels(13);
        useAsTextButton = new ButtonLabels(12);
        hideButton = new ButtonLabels(5);
        checkButton = new ButtonLabels(0);
        showOnMapButton = new ButtonLabels(4);
        provisionButton = new ButtonLabels(7);
        provisionSheetButton = new ButtonLabels(10);
    }

    // Other names of the same instances, as the dialogs' wrappers (SkyScreenLambdas, SkyHubLambdas,
    // SkyLambdaRegistry, SkyScreenContent) read them. Indexes follow the dialogs' order: mailbox
    // check/cancel (0, 1), getting settings hide/cancel (5, 6), use settings provision/cancel (7, 8),
    // no settings OK (9), provision sheet provision/cancel (10, 11). Declared after the static block
    // so the instances exist when these are set.
    public static final ButtonLabels mailboxConfirm = checkButton;
    public static final ButtonLabels mailboxDismiss = cancelButton;
    public static final ButtonLabels gettingSettingsContent = hideButton;
    public static final ButtonLabels gettingSettingsButtonLabel = cancelDialogButton;
    public static final ButtonLabels useSettingsContent = provisionButton;
    public static final ButtonLabels useSettingsButtonLabel = cancelSheetButton;
    public static final ButtonLabels noSettingsButtonLabel = okButton;
    public static final ButtonLabels provisionCancelButton = cancelActionButton;
}
