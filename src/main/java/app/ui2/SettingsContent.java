/*
 * Draws one row of the node settings screen as a two-argument callback, with variant choosing the
 * row. Row 0 is a "Bluetooth on" toggle, row 1 a help sentence and a button to forget heard nodes,
 * row 2 a warning and a factory-reset button in destructive colours, and any other number a
 * "Transmit" toggle. All rows share the captured enabled flag and state holder: the toggles read a
 * Boolean from the state, and the buttons receive handlers built around it. Each branch first runs
 * the same flag test and calls only O() when it passes.
 */
package app.ui2;

import app.directory.AppScaffold;
import app.chat.ui.StateSetterLambda;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable bodies of the node settings rows; {@code variant} selects the row. */
public final class SettingsContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final L.b0_2 state;

    public SettingsContent(boolean enabled, L.b0_2 state, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.m_2 modifierCompanion = X.m_2.a;
        Unit unit = Unit.INSTANCE;
        L.V_2 empty = L.l_2.a;
        L.b0_2 state2 = this.state;
        switch (this.variant) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // The row is skipped, with only O() called, when the low two bits of the flags
                // number are 2 and B() returns true. For flags 6 that leaves B() to decide.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The state must hold a Boolean here; a value of another type fails the cast.
                    boolean booleanValue = (Boolean) state2.getValue();
                    composer.T(1078188198);
                    boolean f = composer.f(state2);
                    Object k = composer.K();
                    // Inside the T(1078188198) and p(false) pair, the setter is rebuilt and stored
                    // with d0 when f(state2) reports true or K() returns the L.l_2.a marker.
                    // Otherwise the object from K() is reused.
                    if (f || k == empty) {
                        k = new StateSetterLambda(24, state2);
                        composer.d0(k);
                    }
                    Function1 function1 = (Function1) k;
                    composer.p(false);
                    AppScaffold.SettingToggle("Bluetooth on", booleanValue, "This is how your phone talks to the node.",
                            this.enabled, function1, composer, 390, 0);
                }
                return unit;
            }
            case 1: {
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    AppScaffold.HelpText("Clears the node's list of the nodes it has heard. They come back as they transmit again.",
                            composer2, 6);
                    s.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
                    X.p_2 h = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0F), 48, 0.0F, 2);
                    composer2.T(-1580946368);
                    Object k = composer2.K();
                    // Unlike the toggles, this handler is rebuilt only when K() returns the
                    // marker, so once stored it is kept across later calls.
                    if (k == empty) {
                        k = new DropdownFactory(21, state2);
                        composer2.d0(k);
                    }
                    Function0 onClick = (Function0) k;
                    composer2.p(false);
                    T.a content = NetworkTabStyles.forgetHeardNodesButton;
                    I.f1.g(onClick, h, this.enabled, null, null, null, null, content, composer2, 805306422, 504);
                }
                return unit;
            }
            case 2: {
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    F0.K_2 style = ((I.H3_2) composer2.k(I.I3_2.a)).l;
                    long destructive = AppColors.destructive;
                    I.B3_2.b("Erases every setting on the node and restores the factory ones. This cannot be undone.",
                            null, destructive, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 390, 0, 65530);
                    s.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
                    s.X_2 unused = I.q_2.a;
                    // AppColors.destructive colours the warning text and, together with
                    // onDestructive, the colour set c passed to I.f1.b. Row 1 calls I.f1.g with
                    // null in that place.
                    I.p_2 c = I.q_2.a(destructive, AppColors.onDestructive, composer2, 12);
                    X.p_2 h2 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0F), 48, 0.0F, 2);
                    composer2.T(-1580926719);
                    Object k = composer2.K();
                    if (k == empty) {
                        // Code 22 here and code 21 in the row above select different
                        // DropdownFactory variants over the same state holder.
                        k = new DropdownFactory(22, state2);
                        composer2.d0(k);
                    }
                    Function0 onClick = (Function0) k;
                    composer2.p(false);
                    T.a content = NetworkTabStyles.factoryResetButton;
                    I.f1.b(onClick, h2, this.enabled, null, c, null, null, null, content, composer2, 805306422, 488);
                }
                return unit;
            }
            default: {
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    boolean booleanValue2 = (Boolean) state2.getValue();
                    composer3.T(-1339096939);
                    boolean f2 = composer3.f(state2);
                    Object k2 = composer3.K();
                    // Same caching rule as row 0, with its own key and StateSetterLambda code 11
                    // instead of 24.
                    if (f2 || k2 == empty) {
                        k2 = new StateSetterLambda(11, state2);
                        composer3.d0(k2);
                    }
                    Function1 function12 = (Function1) k2;
                    composer3.p(false);
                    AppScaffold.SettingToggle("Transmit", booleanValue2,
                            "Off makes your node listen only: nothing you send leaves it.", this.enabled, function12, composer3,
                            390, 0);
                }
                return unit;
            }
        }
    }
}
