/*
 * Supplies the fixed inner content for a set of buttons and a few lazy-list rows through one
 * Function3 type, choosing what to emit by an integer index held in each instance. Shared
 * instances are created once per index, and invoke switches on that index. Each branch casts the
 * receiver to a RowScope or a LazyItemScope and checks it, then either passes a label to I.B3_2.b
 * or an AppScaffold helper, or skips the group. The caller supplies a Composer and a change-flags
 * number as the second and third arguments, and these decide whether the body runs. Beyond the
 * final index, the instances hold no state.
 */
package app.ui2;

import app.check.Intrinsics;
import app.compose.function.Function3;
import app.compose.lazy.LazyItemScope;
import app.compose.material.RowScope;
import app.compose.runtime.Composer;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;
import app.ui.theme.AppColors;

/**
 * The index is the only thing that differs between instances, so two objects built with the same
 * number behave the same even when they are not the same reference.
 */
public final class AlertButtonContent implements Function3 {
    /**
     * Indices 25 down to 0 each get exactly one shared instance here; 25 has no case of its own
     * and reaches the default branch, which emits "All warnings".
     */
    public static final AlertButtonContent ALL_WARNINGS = new AlertButtonContent(25);
    public static final AlertButtonContent DISMISS = new AlertButtonContent(24);
    public static final AlertButtonContent EMPTY_ITEM = new AlertButtonContent(23);
    public static final AlertButtonContent NODES_HEADER = new AlertButtonContent(22);
    public static final AlertButtonContent LINKS_HEADER = new AlertButtonContent(21);
    public static final AlertButtonContent OFFLINE_NOTE = new AlertButtonContent(20);
    public static final AlertButtonContent NEIGHBOR_INFO_NOTE = new AlertButtonContent(19);
    public static final AlertButtonContent ZOOM_HINT = new AlertButtonContent(18);
    public static final AlertButtonContent RESET_VIEW = new AlertButtonContent(17);
    public static final AlertButtonContent CANCEL_SECOND = new AlertButtonContent(16);
    public static final AlertButtonContent COPY_ADDRESS = new AlertButtonContent(15);
    public static final AlertButtonContent SHARE_DEBUG_ZIP = new AlertButtonContent(14);
    public static final AlertButtonContent CANCEL_SOS = new AlertButtonContent(13);
    public static final AlertButtonContent DONT_SEND = new AlertButtonContent(12);
    public static final AlertButtonContent SEND_SOS = new AlertButtonContent(11);
    public static final AlertButtonContent EMERGENCY_SETUP_SECOND = new AlertButtonContent(10);
    public static final AlertButtonContent EMERGENCY_SETUP = new AlertButtonContent(9);
    public static final AlertButtonContent ADD_THIS_NUMBER = new AlertButtonContent(8);
    public static final AlertButtonContent SEE_WHERE_IT_WENT = new AlertButtonContent(7);
    public static final AlertButtonContent TYPE_A_NUMBER = new AlertButtonContent(6);
    public static final AlertButtonContent CHOOSE_FROM_CONTACTS = new AlertButtonContent(5);
    public static final AlertButtonContent NOT_NOW = new AlertButtonContent(4);
    public static final AlertButtonContent SEND_THE_TEST = new AlertButtonContent(3);
    public static final AlertButtonContent KEEP_IT_ON = new AlertButtonContent(2);
    public static final AlertButtonContent TEST_THE_ALARM = new AlertButtonContent(1);
    /**
     * CANCEL and CANCEL_SECOND (index 16) pass identical arguments, so they render the same label
     * in the same way despite being separate objects.
     */
    public static final AlertButtonContent CANCEL = new AlertButtonContent(0);

    // The same instances under the names their holders (ComposableLambdas2, ComposableSingletons3
    // and 4, DialogLambdas, SettingsLambdas) read.
    public static final AlertButtonContent cancelDialogButton = CANCEL;
    /**
     * Every alias reads a constant declared above it, and static initializers run in text order,
     * so the aliases must stay below the constants they copy.
     */
    public static final AlertButtonContent testAlarmButton = TEST_THE_ALARM;
    public static final AlertButtonContent keepOnButton = KEEP_IT_ON;
    public static final AlertButtonContent sendTestButton = SEND_THE_TEST;
    public static final AlertButtonContent notNowButton = NOT_NOW;
    public static final AlertButtonContent chooseContactsButton = CHOOSE_FROM_CONTACTS;
    public static final AlertButtonContent typeNumberButton = TYPE_A_NUMBER;
    public static final AlertButtonContent seeWhereItWentButton = SEE_WHERE_IT_WENT;
    public static final AlertButtonContent addNumberButton = ADD_THIS_NUMBER;
    /**
     * These two aliases point at indices 9 and 10, whose cases pass the same label, color and
     * trailing numbers.
     */
    public static final AlertButtonContent emergencyContactsTestTextButton = EMERGENCY_SETUP;
    public static final AlertButtonContent emergencyContactsTestButton = EMERGENCY_SETUP_SECOND;
    public static final AlertButtonContent sendSosButton = SEND_SOS;
    public static final AlertButtonContent dontSendButton = DONT_SEND;
    public static final AlertButtonContent cancelSosButton = CANCEL_SOS;
    public static final AlertButtonContent shareDebugZipButton = SHARE_DEBUG_ZIP;
    public static final AlertButtonContent copyAddressButton = COPY_ADDRESS;
    public static final AlertButtonContent cancelButton = CANCEL_SECOND;
    public static final AlertButtonContent resetViewButton = RESET_VIEW;
    /**
     * From here through nodesEmptyItem the aliases refer to indices 18–23, whose cases cast the
     * receiver to LazyItemScope instead of RowScope, so they fit only item content of a lazy list.
     */
    public static final AlertButtonContent pinchToZoomText = ZOOM_HINT;
    public static final AlertButtonContent neighborInfoHint = NEIGHBOR_INFO_NOTE;
    public static final AlertButtonContent notConnectedText = OFFLINE_NOTE;
    public static final AlertButtonContent whoHearsWhomHeader = LINKS_HEADER;
    public static final AlertButtonContent nodesHeader = NODES_HEADER;
    public static final AlertButtonContent nodesEmptyItem = EMPTY_ITEM;
    /**
     * dismissButton and allWarningsButton return to the RowScope receiver used by the button
     * cases.
     */
    public static final AlertButtonContent dismissButton = DISMISS;
    public static final AlertButtonContent allWarningsButton = ALL_WARNINGS;
    /**
     * Selects the branch in invoke; values 0–24 match a case, and every other value, negative or
     * above 24, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * The index is stored as given with no range check, so an out-of-range number yields the "All
     * warnings" content rather than an error.
     */
    public AlertButtonContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        // Every branch follows the same steps: cast, check the receiver, test the change flags,
        // then emit or skip; only the receiver type, the check name and the content differ.
        switch (index) {
            case 0: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The string given to the check names the receiver after the button kind the
                // content is meant for: TextButton here, and Button, OutlinedButton or item in
                // other cases.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // reports it may skip. For example, flags 16 give 16 & 17 = 16, so with skipping
                // allowed the group is skipped; flags 0 or 17 give 0 or 17, so the label is
                // emitted whatever the composer reports.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Passes the label first and 0L in the color position; cases that pass no
                    // color use 6 and 131070 as the trailing numbers.
                    I.B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Skipping moves the composer to the end of the current group without emitting
                    // the label again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Where an AppColors value fills the third position, the trailing numbers
                    // change to 390 and 131066; cases 1, 2, 4, 6, 8, 9, 10, 12 and the default all
                    // follow this pairing, so change both together when adding or removing a
                    // color.
                    I.B3_2.b("Test the alarm", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Keep it on", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // This content is checked as a Button receiver rather than a TextButton, but its
                // arguments match the uncolored pattern of case 0.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Send the test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Not now", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Choose from your contacts", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Unlike the accent-colored cases, this one passes AppColors.mutedColor, with
                    // the same trailing numbers as the accent ones.
                    I.B3_2.b("Or type a number", null, AppColors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("See where it went", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Checked as an OutlinedButton receiver while still using the accent-color
                // pairing.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Add this number", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Cases 9 and 10 are identical, so the two emergency-setup instances render
                    // the same content.
                    I.B3_2.b("Emergency contacts and alarm test", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Emergency contacts and alarm test", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Send SOS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // "Don't send" uses the accent color, while the "Send SOS" case above passes
                    // none.
                    I.B3_2.b("Don't send", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Cancel SOS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // Written as a conditional expression, this test is equivalent to the one in the
                // other cases: it is true unless the masked flags equal 16 and the composer may
                // skip.
                if (((intValue & 17) == 16 && composer.getSkipping()) ? false : true) {
                    I.B3_2.b("Share debug.zip another way", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Copy the address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Identical to case 0, including the receiver check name and the trailing
                    // numbers.
                    I.B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    I.B3_2.b("Reset view", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // From here through case 23 the receiver is a LazyItemScope, so these instances
                // must be invoked as lazy-list item content, not as button content.
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Besides the hint color, this case reads a value from the composer with
                    // consume and passes its field l where the other cases pass null. It also uses
                    // 65530 as the last number instead of 131066.
                    I.B3_2.b("Pinch to zoom, drag to move.", null, AppColors.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.consume(I.I3_2.a)).l, composer, 390, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (((intValue & 17) == 16 && composer.getSkipping()) ? false : true) {
                    // These item cases hand plain text to AppScaffold.note or AppScaffold.header
                    // along with the composer and 6, instead of calling I.B3_2.b.
                    AppScaffold.note("Links appear when nodes share who they hear. This needs Neighbor Info turned on in the nodes' module settings.", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (((intValue & 17) == 16 && composer.getSkipping()) ? false : true) {
                    AppScaffold.note("Your node is not connected, so this is what it heard last.", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (((intValue & 17) == 16 && composer.getSkipping()) ? false : true) {
                    AppScaffold.header("Who hears whom", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (((intValue & 17) == 16 && composer.getSkipping()) ? false : true) {
                    AppScaffold.header("Nodes", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (((intValue & 17) == 16 && composer.getSkipping()) ? false : true) {
                    // emptyItem takes its int first and the composer second, the reverse of the
                    // order used for note and header.
                    AppScaffold.emptyItem(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Back to a RowScope receiver for the last two button contents.
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (((intValue & 17) == 16 && composer.getSkipping()) ? false : true) {
                    I.B3_2.b("Dismiss", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The default branch catches index 25 and any value outside 0–24. A new index
            // therefore needs its own case above this one, or it will render "All warnings".
            default: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Uses the accent-color pairing of 390 and 131066 like the other colored
                    // cases.
                    I.B3_2.b("All warnings", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
