/*
 * Runs a stored callback once with a delivery, chosen by index. Indices 0, 1 and 3 pass the entity
 * itself, 2 wraps it in DeliveryResult with false, and any other index wraps it with true.
 */
package app.ui2;

import net.talrofen.android.data.MessageDeliveryEntity;

public final class EntityActionLambda implements L2.a {
    public final MessageDeliveryEntity entity;
    public final int index;
    public final L2.c_2 action;

    public EntityActionLambda(L2.c_2 action, MessageDeliveryEntity messageDeliveryEntity, int i) {
        this.index = i;
        this.action = action;
        this.entity = messageDeliveryEntity;
    }

    /**
     * Every case returns x2.n_2.a after a single call to action.
     */
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke(this.entity);
                return x2.n_2.a;
            case 1:
                this.action.invoke(this.entity);
                return x2.n_2.a;
            case 2:
                this.action.invoke(new DeliveryResult(this.entity, false));
                return x2.n_2.a;
            case 3:
                this.action.invoke(this.entity);
                return x2.n_2.a;
            default:
                this.action.invoke(new DeliveryResult(this.entity, true));
                return x2.n_2.a;
        }
    }
}
