/*
 * Supplies the content drawn inside the app's buttons, plus one spacer, as a single three-argument
 * function object whose int kind selects what to draw. The shared constants fix kinds 0 to 29, and
 * the alias fields below them point at the same objects. invoke switches on kind, casts its three
 * arguments, and then either skips drawing or passes a fixed label string and styling values to
 * B3_2.b. Every branch returns n_2.a, and an instance holds no state beyond kind, so one instance
 * can be reused by any number of calls.
 */
package app.ui2;

import I.B3_2;
import I.H3_2;
import I.I3_2;
import L.p_2;
import L2.f_2;
import M2.k_2;
import X.m_2;
import app.theme.AppColors;
import s.c_2;
import s.e0_2;
import t.b_2;
import app.kotlin.unit.n_2;

/**
 * Implements f_2, whose invoke takes three Object arguments. Callers must pass values matching the
 * casts in invoke, or the cast throws ClassCastException before anything is drawn.
 */
public final class ButtonLabelContent2 implements f_2 {
    /**
     * Kinds are positional: each constant's number must match its case label in invoke, so
     * renumbering a constant without moving its case makes it draw a different label. Kinds 3, 4,
     * 5 and 14 all draw the same plain "Apply", and 2, 11 and 12 the same plain "Cancel". They are
     * still separate objects, so == tells them apart even though their output matches.
     */
    public static final ButtonLabelContent2 EDIT = new ButtonLabelContent2(0);
    public static final ButtonLabelContent2 SAVE = new ButtonLabelContent2(1);
    public static final ButtonLabelContent2 CANCEL = new ButtonLabelContent2(2);
    public static final ButtonLabelContent2 APPLY = new ButtonLabelContent2(3);
    public static final ButtonLabelContent2 APPLY_2 = new ButtonLabelContent2(4);
    public static final ButtonLabelContent2 APPLY_3 = new ButtonLabelContent2(5);
    public static final ButtonLabelContent2 SET_CLOCK = new ButtonLabelContent2(6);
    public static final ButtonLabelContent2 RESTART_NODE = new ButtonLabelContent2(7);
    public static final ButtonLabelContent2 SWITCH_OFF_NODE = new ButtonLabelContent2(8);
    public static final ButtonLabelContent2 FORGET_HEARD_NODES = new ButtonLabelContent2(9);
    public static final ButtonLabelContent2 FACTORY_RESET = new ButtonLabelContent2(10);
    public static final ButtonLabelContent2 CANCEL_2 = new ButtonLabelContent2(11);
    public static final ButtonLabelContent2 CANCEL_3 = new ButtonLabelContent2(12);
    public static final ButtonLabelContent2 SAVE_NAME = new ButtonLabelContent2(13);
    public static final ButtonLabelContent2 APPLY_4 = new ButtonLabelContent2(14);
    public static final ButtonLabelContent2 DELETE = new ButtonLabelContent2(15);
    public static final ButtonLabelContent2 KEEP_IT = new ButtonLabelContent2(16);
    /**
     * The only kind whose first argument is cast to b_2 rather than e0_2, so it must be invoked
     * with a b_2 value.
     */
    public static final ButtonLabelContent2 LIST_BOTTOM_SPACER = new ButtonLabelContent2(17);
    public static final ButtonLabelContent2 CANCEL_4 = new ButtonLabelContent2(18);
    public static final ButtonLabelContent2 TRUST_NEW_KEY = new ButtonLabelContent2(19);
    public static final ButtonLabelContent2 CHECK_FOR_UPDATE = new ButtonLabelContent2(20);
    public static final ButtonLabelContent2 UPDATE_FROM_FILE = new ButtonLabelContent2(21);
    public static final ButtonLabelContent2 UPDATE_NODE_NOW = new ButtonLabelContent2(22);
    public static final ButtonLabelContent2 SEND_TO_UPDATER = new ButtonLabelContent2(23);
    public static final ButtonLabelContent2 CHOOSE_ANOTHER_FILE = new ButtonLabelContent2(24);
    public static final ButtonLabelContent2 DONE = new ButtonLabelContent2(25);
    public static final ButtonLabelContent2 RETRY_SAME_FILE = new ButtonLabelContent2(26);
    public static final ButtonLabelContent2 CHOOSE_FILE_AGAIN = new ButtonLabelContent2(27);
    public static final ButtonLabelContent2 CLOSE = new ButtonLabelContent2(28);
    /**
     * Kind 29 has no case of its own and is drawn by the default branch.
     */
    public static final ButtonLabelContent2 SET_UP_HC05 = new ButtonLabelContent2(29);
    // The same instances under the names ComposableSingletons3 reads.
    public static final ButtonLabelContent2 trustNewKeyButton = TRUST_NEW_KEY;
    public static final ButtonLabelContent2 checkForUpdateButton = CHECK_FOR_UPDATE;
    public static final ButtonLabelContent2 updateFromFileButton = UPDATE_FROM_FILE;
    public static final ButtonLabelContent2 updateNodeNowButton = UPDATE_NODE_NOW;
    public static final ButtonLabelContent2 sendToUpdaterButton = SEND_TO_UPDATER;
    public static final ButtonLabelContent2 chooseAnotherFileButton = CHOOSE_ANOTHER_FILE;
    public static final ButtonLabelContent2 doneButton = DONE;
    public static final ButtonLabelContent2 retrySameFileButton = RETRY_SAME_FILE;
    public static final ButtonLabelContent2 chooseFileAgainButton = CHOOSE_FILE_AGAIN;
    public static final ButtonLabelContent2 closeButton = CLOSE;
    /**
     * Like the other aliases, this adds a name, not an object: rockBlockSetupButton == SET_UP_HC05
     * is true, and both reach the default branch.
     */
    public static final ButtonLabelContent2 rockBlockSetupButton = SET_UP_HC05;
    /**
     * The only field, set once in the constructor and read by the switch on every invoke. Any int
     * is accepted, and values with no case all land in the default branch.
     */
    public final int kind;

    /**
     * Public, so code can build a fresh instance with any kind. Such an instance draws the same as
     * the constant with that kind but is a different object. For example, new
     * ButtonLabelContent2(99) draws like SET_UP_HC05, since 99 has no case.
     */
    public ButtonLabelContent2(int kind) {
        this.kind = kind;
    }

    // Each kind draws the label of one button; kind 17 draws a spacer at the end of a list.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p2 is cast to p_2 and p3 to Number, read with intValue. In every branch, when those
        // flags ANDed with 17 equal 16 and composer.B() returns true, composer.O() runs and
        // nothing is drawn. For example, changed 16 gives 16 & 17 = 16 and can skip, while changed
        // 17 or 0 gives 17 or 0 and always draws.
        switch (this.kind) {
            case 0: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                // The string passed with the scope names its receiver. Cases use
                // "$this$OutlinedButton", "$this$Button" or "$this$TextButton" (and "$this$item"
                // for kind 17), and this string is often the only difference between two cases.
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Kinds 0 to 14 pass just the label, the composer and the ints 6, 0 and
                    // 131070, leaving every other slot null, 0L, 0 or false.
                    B3_2.b("Edit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 1: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 2: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 3: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Apply", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 4: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Apply", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 5: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Apply", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 6: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Kinds 6 to 9 differ from kind 0 only in their label text; all use the
                    // outlined receiver name.
                    B3_2.b("Set the clock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 7: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Restart the node", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 8: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Switch off the node", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 9: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Forget heard nodes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 10: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Uses the $this$Button name, unlike its neighbours 6 to 9, yet draws with the
                    // same plain arguments.
                    B3_2.b("Factory reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 11: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 12: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 13: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Save name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 14: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Apply", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return n_2.a;
            }
            case 15: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // From here some cases fill the third argument with an AppColors value. Every
                    // such case also changes the ints from 6 and 131070 to 390 and 131066, so the
                    // shown code always changes these three values together; giving another case a
                    // colour means copying the whole set.
                    B3_2.b("Delete", null, AppColors.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return n_2.a;
            }
            case 16: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Kinds 15 and 16 differ only in text and colour: errorColor for Delete and
                    // primaryColor for Keep it.
                    B3_2.b("Keep it", null, AppColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return n_2.a;
            }
            case 17: {
                b_2 itemScope = (b_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Draws no text. c_2.b receives the composer and the result of
                    // androidx.compose.foundation.layout.c_2.f for m_2.a and 72.
                    c_2.b(composer, androidx.compose.foundation.layout.c_2.f(m_2.a, 72));
                }
                return n_2.a;
            }
            case 18: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The only Cancel with a colour argument; kinds 2, 11 and 12 draw Cancel with
                    // no colour and the 6/131070 ints.
                    B3_2.b("Cancel", null, AppColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return n_2.a;
            }
            case 19: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Takes errorColor with the same colour slot and int values as Delete.
                    B3_2.b("Trust the new key", null, AppColors.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return n_2.a;
            }
            case 20: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Kinds 20 to 28 fill the fourteenth argument with field l of the H3_2 that
                    // composer.k returns for I3_2.a, looked up on each draw. They end with 65534
                    // instead of 131070, and their colour slot stays 0L.
                    B3_2.b("Check for update", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 21: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Update from a file...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 22: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Kinds 22, 23 and 26 use $this$Button, while the rest of 20 to 28 use
                    // $this$OutlinedButton; their arguments otherwise match.
                    B3_2.b("Update the node now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 23: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Send it to the node's updater", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 24: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Choose another file", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 25: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 26: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Retry with the same file", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 27: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Choose the file again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            case 28: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 6, 0, 65534);
                }
                return n_2.a;
            }
            // Catches kind 29 and also any kind without a case, such as 30 or -1, so a wrong kind
            // draws this prompt instead of throwing.
            default: {
                e0_2 scope = (e0_2) p1;
                p_2 composer = (p_2) p2;
                int changed = ((Number) p3).intValue();
                k_2.f(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Uses AppColors.accentColor in the colour slot with the 390 and 131066 ints,
                    // the same shape as kinds 15, 16, 18 and 19.
                    B3_2.b("Using a RockBLOCK 9704 on an HC-05 instead? Set it up", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return n_2.a;
            }
        }
    }
}
