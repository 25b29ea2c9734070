/*
 * Both kinds forward the captured rule to the handler and return Unit. The kind only tells apart
 * the edit instance (0) and the delete instance (1) that AccessRuleItemContent remembers for each
 * row.
 */
package app.ui2;

import app.compose.function.Function1;
import app.compose.function.Thunk;
import net.talrofen.android.data.AccessRuleEntity;
import app.kotlin.unit.Unit;

// Zero-argument callbacks that pass the captured access rule to a handler.
public final class AccessRuleAction implements Thunk {
    public final int kind;
    public final Function1 onRule;
    public final AccessRuleEntity rule;

    public AccessRuleAction(Function1 function1, AccessRuleEntity accessRuleEntity, int i) {
        this.kind = i;
        this.onRule = function1;
        this.rule = accessRuleEntity;
    }

    @Override // app.compose.function.Thunk
    public final Object invoke() {
        // The two branches are identical, so any kind value gives the same call.
        switch (kind) {
            case 0:
                this.onRule.invoke(this.rule);
                return Unit.INSTANCE;
            default:
                this.onRule.invoke(this.rule);
                return Unit.INSTANCE;
        }
    }
}
