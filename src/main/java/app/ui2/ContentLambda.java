/*
 * Renders one of three rows from two captured objects. Kind 0 shows a permission rationale from
 * two strings, kind 1 a setting row from a SettingEntry and PreferenceKeys, and any other kind an
 * info row from a string and a T.a. Each branch passes changed, with its low bit set, through
 * L.d_2.c0.
 */
package app.ui2;

import app.directory.AppScaffold;
import app.directory.PermissionUtil;
import app.settings.SettingEntry;
import app.store.PreferenceKeys;

public final class ContentLambda implements L2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The parameter order differs from the field order: first, changed, kind, second.
     */
    public ContentLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        Integer flags = (Integer) p2;
        switch (kind) {
            case 0: {
                flags.getClass();
                PermissionUtil.showRationale((String) first, (String) second, composer, L.d_2.c0(changed | 1));
                return x2.n_2.a;
            }
            case 1: {
                // Kind 1 unboxes flags, so a null second argument throws here just as it does in
                // the other branches.
                flags.intValue();
                AppScaffold.settingRow((SettingEntry) first, (PreferenceKeys) second, composer, L.d_2.c0(changed | 1));
                return x2.n_2.a;
            }
            default: {
                flags.getClass();
                AppScaffold.infoRow((String) first, (T.a) second, composer, L.d_2.c0(changed | 1));
                return x2.n_2.a;
            }
        }
    }
}
