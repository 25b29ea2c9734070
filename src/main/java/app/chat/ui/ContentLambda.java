/*
 * Packs the arguments for one of three drawing calls into shared slots and replays the matching
 * call on invoke. Each constructor fixes kind and decides what first, second and third hold, and
 * invoke casts them back by kind: 0 goes to AppScaffold.titleBar, 1 to ByteUtils.iconButton, and
 * any other value to ResolverHolder.ruleRow. The casts in invoke must mirror the constructor that
 * ran, so a slot reordered in one place needs the same change in the other.
 */
package app.chat.ui;

import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.ui2.AccessRuleOptions;
import app.ui2.ResolverHolder;
import net.talrofen.android.data.AccessRuleEntity;

public final class ContentLambda implements L2.e_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke switches on it.
     */
    public final int kind;
    /**
     * These are untyped slots whose content depends on kind: first holds the title, label or rule;
     * second holds nav, status or rule options; third holds actions, the modifier or the dismiss
     * callback.
     */
    public final Object first;
    public final L2.a onClick;
    public final Object second;
    public final Object third;
    public final int changed;

    /** Arguments for {@code AppScaffold.titleBar(title, onClick, nav, actions, $changed)}. */
    public ContentLambda(String title, L2.a onClick, L2.f_2 nav, L2.f_2 actions, int changed) {
        this.kind = 0;
        this.first = title;
        this.onClick = onClick;
        this.second = nav;
        this.third = actions;
        this.changed = changed;
    }

    /** Arguments for {@code ByteUtils.iconButton(status, label, onClick, modifier, $changed, $default)}. */
    public ContentLambda(k0.e_2 status, String label, L2.a onClick, X.p_2 modifier, int $default, int changed) {
        this.kind = 1;
        this.second = status;
        this.first = label;
        this.onClick = onClick;
        this.third = modifier;
        this.changed = changed;
    }

    /** Arguments for {@code ResolverHolder.ruleRow(rule, status, onClick, onDismiss, $changed)}. */
    public ContentLambda(AccessRuleEntity rule, AccessRuleOptions status, L2.a onClick, L2.c_2 onDismiss, int changed) {
        this.kind = 2;
        this.first = rule;
        this.second = status;
        this.onClick = onClick;
        this.third = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        x2.n_2 result;
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = L.d_2.c0(this.changed | 1);
                String title = (String) this.first;
                L2.f_2 nav = (L2.f_2) this.second;
                L2.f_2 actions = (L2.f_2) this.third;
                AppScaffold.titleBar(title, this.onClick, nav, actions, composer, updatedFlags);
                result = x2.n_2.a;
                break;
            }
            case 1: {
                L.p_2 composer = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                // Unlike the other two branches, this one uses a fixed 49 rather than changed | 1,
                // and the stored changed value is passed as the final argument.
                int updatedFlags = L.d_2.c0(49);
                k0.e_2 status = (k0.e_2) this.second;
                String label = (String) this.first;
                X.p_2 modifier = (X.p_2) this.third;
                int defaults = this.changed;
                ByteUtils.iconButton(status, label, this.onClick, modifier, composer, updatedFlags, defaults);
                result = x2.n_2.a;
                break;
            }
            default: {
                L.p_2 composer = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is set before L.d_2.c0, as in the kind 0 branch, so changed of 4 becomes
                // 5.
                int updatedFlags = L.d_2.c0(this.changed | 1);
                L2.a onClick = this.onClick;
                L2.c_2 onDismiss = (L2.c_2) this.third;
                ResolverHolder.ruleRow((AccessRuleEntity) this.first, (AccessRuleOptions) this.second, onClick, onDismiss, composer, updatedFlags);
                result = x2.n_2.a;
                break;
            }
        }

        return result;
    }
}
