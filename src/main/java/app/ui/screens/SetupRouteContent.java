/*
 * Composable body with two variants, selected by which constructor is used. Variant 0 opens a node
 * holding a header, an SOS button that is left out when the route is "sos", and a setup button.
 * Each button's click action is a NavigateAction kept in the composer and rebuilt only when the
 * callback changes. Variant 1 shows one text whose content comes from the callback applied to the
 * route, or the route itself. Both variants emit nothing when composer.B() allows skipping and the
 * low two bits of the flags equal 2.
 */
package app.ui.screens;

import app.directory.CloseUtils;
import app.directory.RangeUtils;

public final class SetupRouteContent implements L2.e_2 {
    /**
     * Both constructors take a String and a callback but in opposite order; (route, callback)
     * gives 0, the layout, and (callback, route) gives 1, the label.
     */
    public final int classId;
    public final L2.c_2 onNavigate;
    public final String route;

    public SetupRouteContent(String str, L2.c_2 function1) {
        this.classId = 0;
        this.route = str;
        this.onNavigate = function1;
    }

    public SetupRouteContent(L2.c_2 function1, String str) {
        this.classId = 1;
        this.onNavigate = function1;
        this.route = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x2.n_2 unit = x2.n_2.a;
        switch (this.classId) {
            case 0:
                // Layout with header, SOS button (hidden on the SOS route) and setup button.
                L.p_2 composer = (L.p_2) obj;
                // For example, flags 6 give 6 & 3 = 2, so the body is skipped if B() allows it,
                // while flags 3 or 0 always run it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    X.m_2 modifier = X.m_2.a;
                    s.t_2 providedValue = s.s_2.a(s.j_2.c, X.b_2.v1, composer, 0);
                    int compoundKeyHash = composer.P;
                    L.n0_2 compositionContext = composer.m();
                    X.p_2 materializedModifier = X.a.c(composer, modifier);
                    w0.k_2.p1.getClass();
                    w0.i_2 constructorFactory = w0.j_2.b;
                    composer.X();
                    // When composer.O is set, the node is created from constructorFactory;
                    // otherwise composer.g0() is called instead.
                    if (composer.O) {
                        composer.l(constructorFactory);
                    } else {
                        composer.g0();
                    }
                    L.d_2.Y(composer, w0.j_2.f, providedValue);
                    L.d_2.Y(composer, w0.j_2.e, compositionContext);
                    w0.h_2 composeModifierNode = w0.j_2.g;
                    // The key hash is written only when composer.O is set or the stored value
                    // differs from compoundKeyHash.
                    if (composer.O || !M2.k_2.a(composer.K(), Integer.valueOf(compoundKeyHash))) {
                        k.t_2.u(compoundKeyHash, composer, compoundKeyHash, composeModifierNode);
                    }
                    L.d_2.Y(composer, w0.j_2.d, materializedModifier);
                    CloseUtils.Header(0, composer);
                    // This group is closed by p(false) whether or not the SOS branch runs, so the
                    // open and close calls stay paired.
                    composer.T(1467395096);
                    if (!M2.k_2.a(this.route, "sos")) {
                        composer.T(1467396521);
                        L2.c_2 function1 = this.onNavigate;
                        boolean changed = composer.f(function1);
                        Object rememberedValue = composer.K();
                        L.V_2 composerKey = L.l_2.a;
                        // A slot holding L.l_2.a means nothing is stored yet; the same
                        // NavigateAction is reused across recompositions until the callback
                        // changes.
                        if (changed || rememberedValue == composerKey) {
                            rememberedValue = new NavigateAction(function1, 0);
                            composer.d0(rememberedValue);
                        }
                        L2.a thunk = (L2.a) rememberedValue;
                        composer.p(false);
                        // The id 0 action passes "sos" to the callback.
                        RangeUtils.SosButton(thunk, composer, 0);
                    }
                    composer.p(false);
                    composer.T(1467404139);
                    L2.c_2 function12 = this.onNavigate;
                    boolean changed2 = composer.f(function12);
                    Object rememberedValue2 = composer.K();
                    L.V_2 composerCompanion = L.l_2.a;
                    if (changed2 || rememberedValue2 == composerCompanion) {
                        rememberedValue2 = new NavigateAction(function12, 1);
                        composer.d0(rememberedValue2);
                    }
                    L2.a thunk2 = (L2.a) rememberedValue2;
                    composer.p(false);
                    // The id 1 action passes "setup".
                    CloseUtils.SetupButton(thunk2, composer, 0);
                    // Closes the node opened by composer.X() above.
                    composer.p(true);
                }
                return unit;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    // Label from the callback, falling back to the route itself.
                    L2.c_2 function13 = this.onNavigate;
                    String text;
                    // The callback's result is cast to String, so a non-null value of another type
                    // throws ClassCastException.
                    if (function13 == null || (text = (String) function13.invoke(this.route)) == null) {
                        text = this.route;
                    }
                    I.B3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return unit;
        }
    }
}
