/*
 * Function0 that reports, as a Boolean, whether the owner's nodeOwnerFlow currently holds
 * NodeOwner.Phone; both switch branches perform the same check, so the variant value does not
 * change the result.
 */
package app.ble;

import kotlin.jvm.functions.Function0;

public final class PhoneModeCheck implements Function0 {
    public final int variant;
    public final ClientSession owner;

    public PhoneModeCheck(ClientSession clientSession, int i) {
        this.variant = i;
        this.owner = clientSession;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NodeOwner pill0 = this.owner.nodeOwnerFlow.getValue();
                return Boolean.valueOf(pill0 == NodeOwner.Phone);
            default:
                NodeOwner pill = this.owner.nodeOwnerFlow.getValue();
                return Boolean.valueOf(pill == NodeOwner.Phone);
        }
    }
}
