/*
 * Adapts the two-argument onToggle to a one-argument switch callback. Each call casts its argument
 * to Boolean, passes the captured rule and that value on, and returns Unit.
 */
package app.ui2;

import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import net.talrofen.android.data.AccessRuleEntity;
import app.kotlin.unit.Unit;

public final class AccessRuleToggle implements Function1 {
    public final SuspendFunction2 onToggle;
    public final AccessRuleEntity rule;

    public AccessRuleToggle(SuspendFunction2 suspendFunction2, AccessRuleEntity accessRuleEntity) {
        this.onToggle = suspendFunction2;
        this.rule = accessRuleEntity;
    }

    @Override // app.compose.function.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.onToggle.invoke(this.rule, (Boolean) obj);
        return Unit.INSTANCE;
    }
}
