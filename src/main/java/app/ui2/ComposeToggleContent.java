/*
 * Draws one of two settings blocks, using a boolean that enables or disables every control and two
 * captured states. Selector 0 draws a hint, a delay field bound to the first state, and a restart
 * button that hands the second state to a ClickAction. Any other selector draws two switch rows
 * that treat both states as booleans. Both branches skip drawing and call composer.O() when the
 * low two bits of the second argument are 2 and composer.B() returns true. Callbacks are taken
 * from composer.K() and are built anew only in the cases noted below.
 */
package app.ui2;

import app.components.CommonUiKt;
import app.screens.ValueSetter;

/* Composable content; variant 0 is the reboot form, any other the GPS toggles. */
public final class ComposeToggleContent implements L2.e_2 {
    public final int variant;
    public final boolean enabled;
    public final L.b0_2 firstState;
    public final L.b0_2 secondState;

    public ComposeToggleContent(boolean enabled, L.b0_2 firstState, L.b0_2 secondState, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) p1;
                    // Example: an argument of 6 gives 6 & 3 = 2, so drawing is skipped if
                    // composer.B() is true. An argument of 5 gives 1, so the block is always
                    // drawn.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        CommonUiKt.HintText("Restarts the node after a delay. The phone reconnects by itself.", composer, 6);
                        X.m_2 modifier = X.m_2.a;
                        float spacing = 8;
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                        L.b0_2 delayState = this.firstState;
                        // The first state must hold a String in this branch and a Boolean in the
                        // other, because each branch casts its value.
                        String value = (String) delayState.getValue();
                        y.X_2 keyboardOptions = new y.X_2(3, 0, 123);
                        X.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.T(-1580996841);
                        // A new ValueSetter for the delay state is made and passed to composer.d0
                        // only when composer.K() returns the L.l_2.a value. Otherwise the earlier
                        // object is reused. The lookup sits between composer.T with a fixed key
                        // and composer.p(false).
                        Object onValueChange = composer.K();
                        L.V_2 empty = L.l_2.a;
                        if (onValueChange == empty) {
                            onValueChange = new ValueSetter(29, delayState);
                            composer.d0(onValueChange);
                        }
                        L2.c_2 onChange = (L2.c_2) onValueChange;
                        composer.p(false);
                        T.a label = NetworkTabStyles.delaySecondsLabel;
                        I.h2_2.a(value, onChange, fieldModifier, enabled, false, null, label, null, null, null, null, false, null,
                                keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224688);
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                        // The button is full width and 48 tall, and uses the same enabled flag as
                        // the field, so both are locked or unlocked together.
                        X.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.h(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 48, 0.0F, 2);
                        composer.T(-1580982757);
                        Object onClickValue = composer.K();
                        // The click handler follows the same rule: a ClickAction over the second
                        // state is built only when K() yields the L.l_2.a value.
                        if (onClickValue == empty) {
                            onClickValue = new ClickAction(19, secondState);
                            composer.d0(onClickValue);
                        }
                        L2.a onClick = (L2.a) onClickValue;
                        composer.p(false);
                        T.a buttonContent = NetworkTabStyles.restartNodeButton;
                        I.f1.g(onClick, buttonModifier, enabled, null, null, null, null, buttonContent, composer, 805306422, 504);
                    }
                    return x2.n_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        L.b0_2 gpsState = this.firstState;
                        boolean gpsOn = (Boolean) gpsState.getValue();
                        composer.T(-1405405574);
                        boolean gpsChanged = composer.f(gpsState);
                        Object onGpsValue = composer.K();
                        L.V_2 empty = L.l_2.a;
                        // Unlike the reboot form, the setter is also rebuilt when
                        // composer.f(gpsState) returns true, not only on the L.l_2.a value.
                        if (gpsChanged || onGpsValue == empty) {
                            onGpsValue = new ToggleSetter(5, gpsState);
                            composer.d0(onGpsValue);
                        }
                        L2.c_2 onGpsChange = (L2.c_2) onGpsValue;
                        composer.p(false);
                        CommonUiKt.SwitchRow("GPS on", gpsOn, null, enabled, onGpsChange, composer, 6, 4);
                        L.b0_2 fixedState = secondState;
                        boolean fixedPosition = (Boolean) fixedState.getValue();
                        composer.T(-1405397635);
                        boolean fixedChanged = composer.f(fixedState);
                        Object onFixedValue = composer.K();
                        // The fixed-position setter follows the same rule, using selector 6 over
                        // the second state.
                        if (fixedChanged || onFixedValue == empty) {
                            onFixedValue = new ToggleSetter(6, fixedState);
                            composer.d0(onFixedValue);
                        }
                        L2.c_2 onFixedChange = (L2.c_2) onFixedValue;
                        composer.p(false);
                        CommonUiKt.SwitchRow("Fixed position", fixedPosition, "Use a position set by hand instead of the GPS.",
                                enabled, onFixedChange, composer, 390, 0);
                    }
                    return x2.n_2.a;
                }
        }
    }
}
