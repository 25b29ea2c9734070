/*
 * Bundles the arguments for one of two row calls and replays them when invoked with two arguments.
 * The constructor taking an AccessRuleEntity sets switchId to 1, and invoke then routes to
 * ResolverHolder.accessRuleRow. The constructor taking an InterfaceStatus sets switchId to 0, and
 * invoke routes to ByteUtils.interfaceRow. The three callbacks sit in fixed fields but are handed
 * on in a different order per branch, so each branch casts onSelect to the type its own row call
 * takes.
 */
package app.ui2;

import app.directory.ByteUtils;
import app.dispatch.InterfaceStatus;
import net.talrofen.android.data.AccessRuleEntity;

public final class AccessRuleLambda implements L2.e_2 {
    public final int switchId;
    public final Object target;
    public final long timeMillis;
    public final x2.c_2 onSelect;
    public final L2.a onDismiss;
    public final L2.a onConfirm;

    public AccessRuleLambda(AccessRuleEntity accessRuleEntity, long timeMillis, L2.c_2 onSelect, L2.a onDismiss, L2.a onConfirm, int changed) {
        this.switchId = 1;
        this.target = accessRuleEntity;
        this.timeMillis = timeMillis;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    public AccessRuleLambda(InterfaceStatus interfaceStatus, long timeMillis, L2.a onDismiss, L2.a onConfirm, L2.a onSelect, int changed) {
        this.switchId = 0;
        this.target = interfaceStatus;
        this.timeMillis = timeMillis;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // switchId is fixed at construction, so a given instance always takes the same branch. The
        // target must match that branch, or its cast fails with ClassCastException.
        switch (this.switchId) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = L.d_2.c0(1);
                L2.a dismiss = this.onDismiss;
                L2.a confirm = this.onConfirm;
                ByteUtils.interfaceRow((InterfaceStatus) this.target, this.timeMillis, dismiss, confirm, (L2.a) this.onSelect, composer, changedFlags);
                return x2.n_2.a;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = L.d_2.c0(1);
                L2.c_2 select = (L2.c_2) this.onSelect;
                L2.a dismiss = this.onDismiss;
                ResolverHolder.accessRuleRow((AccessRuleEntity) this.target, this.timeMillis, select, dismiss, this.onConfirm, composer, changedFlags);
                return x2.n_2.a;
            }
        }
    }
}
