/*
 * Supplies three-argument content lambdas for a navigation bar, a text button, a node-list header
 * and a next-pass card, chosen by a case id fixed at construction. invoke receives a scope, the
 * composer and a Number of change flags. Each branch checks those flags against the composer
 * before emitting content, and every branch returns x2.n_2.a. items and state carry each case's
 * inputs: the selected NavItem and navigation controller, the button text and delivery status, the
 * node list and a callback, or a prediction and a value holder. The navigation case builds each
 * tab label with DialogContentLambda case 0.
 */
package app.ui.screens;

import F0.K_2;

import I.B3_2;
import I.H3_2;
import I.I3_2;
import I.N1_2;
import I.U_2;
import I.W1_2;
import I.W_2;
import I.f1;

import L.V_2;
import L.b0_2;
import L.n0_2;

import app.ui2.ComposeLambdas;
import app.ui2.MessageDeliveryStatus;
import app.ui2.PredictionConstants;

import app.directory.ActionDispatcher;

import app.orbit.PassPrediction;

import theme.Palette;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Collection;
import java.util.List;

import s.c0_2;
import s.d0_2;
import s.e0_2;

public final class ListContentLambda implements L2.f_2 {
    public final int caseId;
    /**
     * Holds, per case, the selected NavItem, the button String, the node List, or a
     * PassPrediction; any caseId above 2 treats it as a PassPrediction.
     */
    public final Object items;
    /**
     * Holds, per case, an r1.z_2 navigation controller, a MessageDeliveryStatus, an L2.c_2
     * callback, or a b0_2 whose value is the card's string.
     */
    public final Object state;

    public ListContentLambda(int caseId, Object items, Object state) {
        this.caseId = caseId;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.caseId) {
            case 0:
                {
                    e0_2 rowScope = (e0_2) o;
                    L.p_2 composer = (L.p_2) o1;
                    int changedFlags = ((Number) o2).intValue();
                    M2.k_2.f(rowScope, "$this$NavigationBar");
                    // When bits 6 are clear the caller has not described rowScope, so f(rowScope)
                    // fills in 4 or 2; the later test (flags & 0x13) == 18 then reads those bits.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.f(rowScope) ? 4 : 2;
                    }
                    if ((changedFlags & 0x13) == 18 && composer.B()) {
                        composer.O();
                    } else {
                        // Each NavItem entry gets its own item; selected is true only for the
                        // entry that is the same object as items.
                        for (NavItem item : (Iterable<NavItem>) NavItem.entries) {
                            boolean selected;
                            if (item == (NavItem) this.items) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            composer.T(-1381372667);
                            r1.z_2 navController = (r1.z_2) state;
                            // The click handler is rebuilt when the controller or the item differs
                            // from the previous pass; otherwise the ActionDispatcher stored by d0
                            // is reused.
                            boolean changed = composer.h(navController) | composer.f(item);
                            Object remembered = composer.K();
                            if (changed || remembered == L.l_2.a) {
                                remembered = new ActionDispatcher(3, navController, item);
                                composer.d0(remembered);
                            }
                            L2.a onClick = (L2.a) remembered;
                            composer.p(false);
                            T.a icon = T.f_2.b(1745786399, new NavIconLambda(0, item, selected), composer);
                            // The label is DialogContentLambda case 0, which shows item.label.
                            T.a label = T.f_2.b(1919733218, new DialogContentLambda(item, 0), composer);
                            long selectedColor = Palette.selectedText;
                            long unselectedColor = Palette.secondaryText;
                            long indicatorColor = Palette.selectedIndicator;
                            long unspecified = e0.w_2.g;
                            N1_2 defaults = f1.l((U_2) composer.k(W_2.a));
                            // 16 marks an unspecified color; fall back to the defaults then.
                            long selectedIconColor;
                            // selectedIconColor is read before selectedColor may be replaced, so
                            // an unspecified selected color sends the icon to defaults.a and the
                            // text to defaults.b. The unselected pair follows the same order with
                            // defaults.d and defaults.e.
                            if (selectedColor != 16L) {
                                selectedIconColor = selectedColor;
                            } else {
                                selectedIconColor = defaults.a;
                            }
                            if (selectedColor == 16L) {
                                selectedColor = defaults.b;
                            }
                            if (indicatorColor == 16L) {
                                indicatorColor = defaults.c;
                            }
                            long unselectedIconColor = unselectedColor != 16L ? unselectedColor : defaults.d;
                            if (unselectedColor == 16L) {
                                unselectedColor = defaults.e;
                            }
                            // Both disabled colors start from e0.w_2.g and take defaults.f and
                            // defaults.g only when that value equals 16.
                            long disabledIconColor = unspecified != 16L ? unspecified : defaults.f;
                            long disabledTextColor = unspecified != 16L ? unspecified : defaults.g;
                            W1_2.b(rowScope, selected, onClick, icon, null, false, label, false,
                                    new N1_2(selectedIconColor, selectedColor, indicatorColor, unselectedIconColor,
                                            unselectedColor, disabledIconColor, disabledTextColor),
                                    composer, changedFlags & 0xe | 0x180c00);
                        }
                    }
                    return x2.n_2.a;
                }
            case 1:
                {
                    e0_2 rowScope = (e0_2) o;
                    L.p_2 composer = (L.p_2) o1;
                    int changedFlags = ((Number) o2).intValue();
                    M2.k_2.f(rowScope, "$this$TextButton");
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        // A pending status draws the text in Palette.accent; otherwise the text
                        // uses Palette.muted.
                        long color = ((MessageDeliveryStatus) state).pending ? Palette.accent : Palette.muted;
                        B3_2.b((String) this.items, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131066);
                    }
                    return x2.n_2.a;
                }
            case 2:
                {
                    t.b_2 itemScope = (t.b_2) o;
                    L.p_2 composer = (L.p_2) o1;
                    int changedFlags = ((Number) o2).intValue();
                    M2.k_2.f(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        X.m_2 modifier = X.m_2.a;
                        float weight = 1.0F;
                        X.p_2 rowModifier = androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 12, 8, 4, 0.0F, 8);
                        X.g_2 alignment = X.b_2.Z;
                        d0_2 measurePolicy = c0_2.b(s.j_2.a, alignment, composer, 48);
                        int keyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.p_2 materialized = X.a.c(composer, rowModifier);
                        w0.k_2.p1.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        // Emit the layout node.
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, w0.j_2.f, measurePolicy);
                        L.d_2.Y(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !M2.k_2.a(composer.K(), keyHash)) {
                            k.t_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Y(composer, w0.j_2.d, materialized);
                        K_2 headerStyle = ((H3_2) composer.k(I3_2.a)).i;
                        long headerColor = Palette.primaryText;
                        // weight is the constant 1, so this check never throws and the clamp below
                        // leaves it at 1, letting the Nodes header fill the width the row leaves
                        // over.
                        if (!(1.0F > 0.0)) {
                            String message = org.bouncycastle.jcajce.provider.symmetric.a.c("invalid weight ", 1.0F,
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        B3_2.b("Nodes", new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                headerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 390, 0,
                                65528);
                        composer.T(1277977772);
                        Collection nodes = (List) this.items;
                        // Header buttons only when there are nodes.
                        if (!nodes.isEmpty()) {
                            composer.T(1277980701);
                            L2.c_2 callback = (L2.c_2) state;
                            boolean callbackChanged = composer.f(callback);
                            Object remembered = composer.K();
                            V_2 empty = L.l_2.a;
                            // NavigateAction(callback, 12) depends only on the callback, while the
                            // second handler is also keyed on nodes, so a new list rebuilds only
                            // the second handler.
                            if (callbackChanged || remembered == empty) {
                                remembered = new NavigateAction(callback, 12);
                                composer.d0(remembered);
                            }
                            L2.a firstAction = (L2.a) remembered;
                            composer.p(false);
                            float buttonSize = 48;
                            // Both buttons pass 48 through c_2.h on the same base modifier and
                            // take their icons from ComposeLambdas.
                            f1.h(firstAction, androidx.compose.foundation.layout.c_2.h(modifier, buttonSize, 0.0F, 2),
                                    false, null, null, null, ComposeLambdas.headerButtonIcon, composer, 805306416, 508);
                            composer.T(1277988407);
                            boolean changed = composer.f(callback) | composer.h(nodes);
                            Object rememberedList = composer.K();
                            if (changed || rememberedList == empty) {
                                rememberedList = new ActionDispatcher(10, callback, nodes);
                                composer.d0(rememberedList);
                            }
                            L2.a nodesAction = (L2.a) rememberedList;
                            composer.p(false);
                            f1.h(nodesAction, androidx.compose.foundation.layout.c_2.h(modifier, buttonSize, 0.0F, 2),
                                    false, null, null, null, ComposeLambdas.nodesButtonIcon, composer, 805306416, 508);
                        }
                        // This p(false) closes the T(1277977772) group even when the list is empty
                        // and no buttons were emitted; p(true) then pairs with the X() that began
                        // the row.
                        composer.p(false);
                        composer.p(true);
                    }
                    return x2.n_2.a;
                }
            default:
                {
                    t.b_2 itemScope = (t.b_2) o;
                    L.p_2 composer = (L.p_2) o1;
                    int changedFlags = ((Number) o2).intValue();
                    M2.k_2.f(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        long hintColor = Palette.hint;
                        // The string is read from state each time this branch runs, and the card
                        // title is always Next pass.
                        String value = (String) ((b0_2) state).getValue();
                        PredictionConstants.passCard("Next pass", (PassPrediction) this.items, hintColor, null, true,
                                value, composer, 24966, 8);
                    }
                    return x2.n_2.a;
                }
        }
    }
}
