/*
 * When invoked, this calls the first callback with null and only then builds a DeliveryResult from
 * the stored entity and passes it to the second callback, returning Unit. The mode, fixed at
 * construction, only picks the boolean given to the result; both calls happen in the same order on
 * every path.
 */
package app.ui2;

import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import net.talrofen.android.data.MessageDeliveryEntity;

// Invokes the first callback with null, then passes a result for the entity to the second one:
// flagged true for mode 0, false otherwise.
public final class DeliveryCallback implements Thunk {
    public final int mode;
    public final Function1 before;
    public final Function1 after;
    public final MessageDeliveryEntity entity;

    public DeliveryCallback(Function1 before, Function1 after, MessageDeliveryEntity entity, int mode) {
        this.mode = mode;
        this.before = before;
        this.after = after;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                before.invoke(null);
                DeliveryResult result = new DeliveryResult(entity, true);
                after.invoke(result);
                return Unit.INSTANCE;
            }
            // Every mode except 0, negative values included, takes this branch and builds the
            // result with false.
            default: {
                before.invoke(null);
                DeliveryResult result = new DeliveryResult(entity, false);
                after.invoke(result);
                return Unit.INSTANCE;
            }
        }
    }
}
