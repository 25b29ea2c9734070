/*
 * Three-argument body in two forms chosen by kind. Kind 0 fills a settings SubScreen: a
 * SectionHeader for the section in first with the callback in second, then a node built from a
 * scope-derived modifier that holds SettingsSectionContent for the navController in third. Any
 * other kind fills a FlowRow with one I.T_2.a entry for no selection and one per string in the
 * list in first, marking the one equal to the selection state in second and updating it and the
 * counter in third through remembered actions.
 */
package app.ui.screens;

import app.directory.ActionDispatcher;
import app.directory.CloseUtils;
import app.directory.PermissionUtil;
import app.gateway.ActionLambda;
import app.ui2.ContentSwitcher;
import app.ui2.RadioComposables;
import app.ui2.SettingsSection;

import java.util.List;

public final class SettingsContent implements L2.f_2 {
    /**
     * 0 for section content; every other value takes the FlowRow branch, where first must be a
     * List of String.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SettingsContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x2.n_2 unit = x2.n_2.a;
        switch (this.kind) {
            case 0: {
                s.u_2 scope = (s.u_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(scope, "$this$SubScreen");
                // If the mask-6 bits are 0, 4 or 2 is added from composer.f(scope), and only a
                // total equal to 18 under mask 19, such as 16 plus 2 when f is false, lets B()
                // choose O().
                if ((((intValue & 6) == 0 ? intValue | (composer.f(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
                    composer.O();
                } else {
                    SettingsSection settingsSection = (SettingsSection) this.first;
                    PermissionUtil.SectionHeader(settingsSection, (L2.c_2) this.second, composer, 0);
                    X.p_2 weighted = s.u_2.a(scope, X.m_2.a);
                    u0.F measurePolicy = s.o_2.e(X.b_2.c, false);
                    int compositeKey = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.p_2 materialized = X.a.c(composer, weighted);
                    w0.k_2.p1.getClass();
                    w0.i_2 constructor = w0.j_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    L.d_2.Y(composer, w0.j_2.f, measurePolicy);
                    L.d_2.Y(composer, w0.j_2.e, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    // Written when composer.O is true or K() differs from compositeKey, after
                    // measure policy and local map and before the modifier.
                    if (composer.O || !M2.k_2.a(composer.K(), compositeKey)) {
                        k.t_2.u(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    L.d_2.Y(composer, w0.j_2.d, materialized);
                    CloseUtils.SettingsSectionContent((r1.z_2) this.third, settingsSection, composer, 0);
                    composer.p(true);
                }
                break;
            }
            default: {
                s.M_2 flowRow = (s.M_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(flowRow, "$this$FlowRow");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    L.Y0_2 selection = (L.b0_2) this.second;
                    // The first entry is on exactly when the selection holds null.
                    boolean noneSelected = (String) selection.getValue() == null;
                    composer.T(2108401255);
                    Object remembered = composer.K();
                    L.V_2 empty = L.l_2.a;
                    L.g0_2 counter = (L.g0_2) this.third;
                    // clearAction is created once with no change check, so it keeps the selection
                    // and counter states from the first pass.
                    if (remembered == empty) {
                        remembered = new ActionDispatcher(5, selection, counter);
                        composer.d0(remembered);
                    }
                    L2.a clearAction = (L2.a) remembered;
                    composer.p(false);
                    I.T_2.a(noneSelected, clearAction, RadioComposables.headerContent, null, false, null, null, null, null, null, composer, 432, 4088);
                    // Entries follow list order; duplicate strings give duplicate entries, and all
                    // of them show selected when the selection equals that string.
                    for (String str : (List<String>) this.first) {
                        boolean selected = M2.k_2.a((String) selection.getValue(), str);
                        composer.T(-355480805);
                        // Keyed on str alone: a new selection or counter object with the same str
                        // keeps the old ActionLambda.
                        boolean changed = composer.f(str);
                        Object remembered2 = composer.K();
                        if (changed || remembered2 == empty) {
                            remembered2 = new ActionLambda(str, selection, counter, 3);
                            composer.d0(remembered2);
                        }
                        L2.a selectAction = (L2.a) remembered2;
                        composer.p(false);
                        // ContentSwitcher mode 0 builds the label and mode 1 the leading icon,
                        // both from the same string.
                        T.a label = T.f_2.b(1038295198, new ContentSwitcher(str, 0), composer);
                        T.a leadingIcon = T.f_2.b(1212242017, new ContentSwitcher(str, 1), composer);
                        I.T_2.a(selected, selectAction, label, null, false, leadingIcon, null, null, null, null, composer, 196992, 4056);
                    }
                }
                break;
            }
        }
        return unit;
    }
}
