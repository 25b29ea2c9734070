/*
 * Three-argument body whose kind picks one content composable, each handed the same callback.
 * Kinds 0 to 2 expect the SubScreen receiver (s.u_2) and draw SOS, advanced and mesh radio
 * content; kinds 3, 4, 5 and any other value expect a list-item receiver (t.b_2) and draw
 * permission, range, groups and range-summary items. The cast at the top of each case throws
 * ClassCastException if the caller passes the other receiver type, so kind must match where the
 * lambda is used.
 */
package app.ui.screens;

import app.directory.AppScaffold;
import app.directory.PermissionUtil;
import app.directory.RangeUtils;
import app.ui2.ItemGroups;

public final class ScreenLambda2 implements L2.f_2 {
    /**
     * Callers in this document pass 0 and 2 from NavRouteContent and 1 from SectionRoute.
     */
    public final int kind;
    public final L2.c_2 callback;

    public ScreenLambda2(L2.c_2 function1, int i) {
        this.kind = i;
        this.callback = function1;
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
                // Every case uses this test: with bit 16 set and bit 1 clear, e.g. 16 & 17 = 16,
                // B() decides whether O() runs instead of the content; 17 & 17 = 17 or 0 & 17 = 0
                // always draws it.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    RangeUtils.SosContent(this.callback, composer, 0);
                }
                break;
            }
            case 1: {
                s.u_2 scope = (s.u_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(scope, "$this$SubScreen");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    PermissionUtil.AdvancedContent(this.callback, composer, 0);
                }
                break;
            }
            case 2: {
                s.u_2 scope = (s.u_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(scope, "$this$SubScreen");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    composer.T(-1751053972);
                    // Only mode 2 wraps the callback first: NavigateAction(navigate, 4) is remade
                    // when composer.f returns true for navigate or nothing is stored, and
                    // MeshRadioContent gets that action rather than the raw callback.
                    L2.c_2 navigate = this.callback;
                    boolean changed = composer.f(navigate);
                    Object remembered = composer.K();
                    if (changed || remembered == L.l_2.a) {
                        remembered = new NavigateAction(navigate, 4);
                        composer.d0(remembered);
                    }
                    L2.a action = (L2.a) remembered;
                    composer.p(false);
                    AppScaffold.MeshRadioContent(action, composer, 0);
                }
                break;
            }
            case 3: {
                t.b_2 item = (t.b_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Item kinds pass the callback unchanged; the receiver is not passed on.
                    PermissionUtil.PermissionItem(this.callback, composer, 0);
                }
                break;
            }
            case 4: {
                t.b_2 item = (t.b_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    RangeUtils.RangeItem(this.callback, composer, 0);
                }
                break;
            }
            case 5: {
                t.b_2 item = (t.b_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ItemGroups.GroupsItem(this.callback, composer, 0);
                }
                break;
            }
            default: {
                t.b_2 item = (t.b_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                M2.k_2.f(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    RangeUtils.RangeSummaryItem(this.callback, composer, 0);
                }
                break;
            }
        }
        return unit;
    }
}
