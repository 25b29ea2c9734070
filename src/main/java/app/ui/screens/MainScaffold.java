/*
 * Supplies a three-argument composable body in two forms, chosen by which constructor built it.
 * Kind 0 wraps the padded main content: a saved flag turns true once the route string is "map",
 * the map layer stays in the tree from then on, the navigation graph is hosted through
 * navController, and a warnings banner shows on every route but "warnings". The other kind draws a
 * toggle card whose checked value and actions come from the stored scope, preference keys, states
 * and callback. Both kinds share the generic first to fourth fields, whose meaning depends on
 * kind.
 */
package app.ui.screens;

import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.directory.PermissionUtil;
import app.gateway.ActionLambda;
import app.welrora.delivery.StatsSupplier;
import app.store.PreferenceKeys;
import app.chat.ui.StateResetAction;
import app.ui2.MeshRadioSettings;
import app.util3.NavHostHelper;

import net.talrofen.android.data.AppDatabase;

public final class MainScaffold implements L2.f_2 {
    /**
     * 0 for the route constructor, 1 for the scope constructor; invoke sends every nonzero value
     * to the toggle-card branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final L2.c_2 callback;
    /**
     * Kind 0 keeps the AppDatabase here for the navigation handler; kind 1 keeps the state the
     * reset action is built from.
     */
    public final Object fourth;

    /**
     * The first state becomes third and is read for the card's checked value; the second becomes
     * fourth and reaches only the reset action.
     */
    public MainScaffold(c3.c_2 scope, PreferenceKeys preferenceKeys, L.b0_2 mutableState, L2.c_2 function1, L.b0_2 mutableState2) {
        this.kind = 1;
        this.first = scope;
        this.second = preferenceKeys;
        this.third = mutableState;
        this.callback = function1;
        this.fourth = mutableState2;
    }

    /**
     * Here third holds the thunk, not a state, and first is the route string tested against "map"
     * and "warnings".
     */
    public MainScaffold(String str, r1.z_2 navController, L2.c_2 function1, L2.a thunk, AppDatabase appDatabase) {
        this.kind = 0;
        this.first = str;
        this.second = navController;
        this.callback = function1;
        this.third = thunk;
        this.fourth = appDatabase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x2.n_2 unit = x2.n_2.a;
        L.V_2 empty = L.l_2.a;
        switch (this.kind) {
            case 0: {
                s.X_2 padding = (s.X_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(padding, "padding");
                // When the mask-6 bits are 0, 4 is merged in if composer.f(padding) is true and 2
                // otherwise; the total masked with 19 must equal 18 for the O() path. Example:
                // incoming 16 with f false gives 18, so with B() true the body is not rebuilt;
                // with f true it gives 20, 20 & 19 = 16, and the body runs.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
                    composer.O();
                } else {
                    X.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(X.m_2.a, padding);
                    v0.h_2 brush = s.n0_2.a;
                    X.p_2 boxModifier = X.a.a(X.a.a(paddedModifier, new C.t0(padding, 4)), new s.J_2(3, 3));
                    X.h_2 alignment = X.b_2.c;
                    u0.F measurePolicy = s.o_2.e(alignment, false);
                    // compositeKey and localMap are read before the node is set up and written
                    // into it below in the order measure policy, local map, key hash, modifier;
                    // the inner map box repeats that order.
                    int compositeKey = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.p_2 materialized = X.a.c(composer, boxModifier);
                    w0.k_2.p1.getClass();
                    w0.i_2 constructor = w0.j_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    L.d_2.Y(composer, setMeasurePolicy, measurePolicy);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    L.d_2.Y(composer, setLocalMap, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    // k.t_2.u runs when composer.O is true or the value from K() differs from
                    // compositeKey, and is not called otherwise.
                    if (composer.O || !M2.k_2.a(composer.K(), compositeKey)) {
                        k.t_2.u(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.Y(composer, setModifier, materialized);
                    // With no inputs, only init decides the starting value: a StatsSupplier(4)
                    // created when K() returns the empty marker and handed to d0; later passes
                    // take the K() result as is.
                    Object[] inputs = new Object[0];
                    composer.T(1467483535);
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        remembered = new StatsSupplier(4);
                        composer.d0(remembered);
                    }
                    L2.a init = (L2.a) remembered;
                    composer.p(false);
                    L.b0_2 mapVisited = (L.b0_2) AppScaffold.rememberSaveable(inputs, null, init, (app.runtime.Composer) (Object) composer, 3072, 6);
                    String str = (String) this.first;
                    // Only sets the flag; nothing here sets it back to false, so a later route
                    // change leaves it true.
                    if (M2.k_2.a(str, "map")) {
                        mapVisited.setValue(Boolean.TRUE);
                    }
                    composer.T(1467487106);
                    // Once the map has been opened it stays composed, hidden while another route is shown
                    if ((Boolean) mapVisited.getValue()) {
                        composer.T(1467489315);
                        X.p_2 modifier;
                        // On the map route the box uses c_2.c unchanged; on any other route it
                        // gets alpha 0 plus a q0.y_2.a wrapper keyed on unit, with an Identity(2,
                        // null) block created through the same K()/d0 check.
                        if (M2.k_2.a(str, "map")) {
                            modifier = androidx.compose.foundation.layout.c_2.c;
                        } else {
                            X.p_2 hidden = ByteUtils.alpha(androidx.compose.foundation.layout.c_2.c, 0.0F);
                            composer.T(1467494904);
                            Object remembered2 = composer.K();
                            if (remembered2 == empty) {
                                remembered2 = new Identity(2, null);
                                composer.d0(remembered2);
                            }
                            L2.e_2 pointerBlock = (L2.e_2) remembered2;
                            composer.p(false);
                            modifier = q0.y_2.a(hidden, unit, pointerBlock);
                        }
                        composer.p(false);
                        u0.F boxMeasurePolicy = s.o_2.e(alignment, false);
                        int compositeKey2 = composer.P;
                        L.n0_2 localMap2 = composer.m();
                        X.p_2 materialized2 = X.a.c(composer, modifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, setMeasurePolicy, boxMeasurePolicy);
                        L.d_2.Y(composer, setLocalMap, localMap2);
                        if (composer.O || !M2.k_2.a(composer.K(), compositeKey2)) {
                            k.t_2.u(compositeKey2, composer, compositeKey2, setCompositeKeyHash);
                        }
                        L.d_2.Y(composer, setModifier, materialized2);
                        // MapLayer gets the same "map" test result as the modifier choice above.
                        MeshRadioSettings.MapLayer(0, composer, M2.k_2.a(str, "map"));
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.T(1467510453);
                    // The graph builder is remade when composer.f returns true for navigate or
                    // thunk, composer.h for navController, or nothing is stored yet; fourth, the
                    // database, is not checked, so a new database alone keeps the old
                    // NavActionHandler.
                    L2.c_2 navigate = this.callback;
                    boolean changed = composer.f(navigate);
                    L2.a thunk = (L2.a) this.third;
                    boolean changed2 = changed | composer.f(thunk);
                    r1.z_2 navController = (r1.z_2) this.second;
                    boolean changed3 = changed2 | composer.h(navController);
                    Object remembered3 = composer.K();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new NavActionHandler(navigate, (AppDatabase) this.fourth, thunk, navController, 0);
                        composer.d0(remembered3);
                    }
                    L2.c_2 graphBuilder = (L2.c_2) remembered3;
                    composer.p(false);
                    NavHostHelper.NavHost(navController, null, null, null, null, null, null, graphBuilder, composer, 48);
                    composer.T(1467621095);
                    // The banner is left out only on the "warnings" route; its action
                    // NavigateAction(navigate, 2) is remade only when composer.f returns true for
                    // navigate or nothing is stored.
                    if (!M2.k_2.a(str, "warnings")) {
                        composer.T(1467622830);
                        boolean changed4 = composer.f(navigate);
                        Object remembered4 = composer.K();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new NavigateAction(navigate, 2);
                            composer.d0(remembered4);
                        }
                        L2.a openWarnings = (L2.a) remembered4;
                        composer.p(false);
                        CloseUtils.WarningsBanner(openWarnings, composer, 0);
                    }
                    // Each T(key) above is followed by a p(false) on the same path, and each node
                    // begun with X() ends with p(true); this pair ends the banner group and the
                    // outer box, so added calls must keep that nesting.
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                t.b_2 item = (t.b_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(item, "$this$item");
                // Bit 16 set with bit 1 clear, e.g. 16 & 17 = 16, lets B() decide on O(); 17 & 17
                // = 17 always builds the card.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    composer.T(622151357);
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        // Created only when nothing is stored, with no change check, so a
                        // different fourth state after the first pass still leaves the first
                        // StateResetAction in use.
                        remembered = new StateResetAction(14, (L.b0_2) this.fourth);
                        composer.d0(remembered);
                    }
                    L2.a resetAction = (L2.a) remembered;
                    composer.p(false);
                    L.Y0_2 enabledState = (L.b0_2) this.third;
                    // Read on every pass, so the checked value follows the state even while the
                    // toggle action is reused.
                    boolean booleanValue = (Boolean) enabledState.getValue();
                    composer.T(622154293);
                    c3.c_2 scope = (c3.c_2) this.first;
                    boolean changed = composer.h(scope);
                    PreferenceKeys preferenceKeys = (PreferenceKeys) this.second;
                    boolean changed2 = changed | composer.h(preferenceKeys) | composer.f(enabledState);
                    Object remembered2 = composer.K();
                    // Remade when composer.h returns true for scope or preferenceKeys, composer.f
                    // for the state, or nothing is stored yet.
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ActionLambda(scope, preferenceKeys, enabledState, 5);
                        composer.d0(remembered2);
                    }
                    L2.a toggleAction = (L2.a) remembered2;
                    composer.p(false);
                    composer.T(622156864);
                    L2.c_2 navigate = this.callback;
                    boolean changed3 = composer.f(navigate);
                    Object remembered3 = composer.K();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new NavigateAction(navigate, 5);
                        composer.d0(remembered3);
                    }
                    L2.a navigateAction = (L2.a) remembered3;
                    composer.p(false);
                    // Arguments go reset, checked value, toggle, navigate; NavigateAction uses
                    // mode 5 here against mode 2 for the warnings banner.
                    PermissionUtil.ToggleCard(resetAction, booleanValue, toggleAction, navigateAction, composer, 6);
                }
                return unit;
            }
        }
    }
}
