package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.AppDatabase;

/**
 * The coroutine launched when a rule's switch is toggled (CallbackDispatcher id 7): stores the rule
 * with the new enabled flag and reloads the rules (UpdateAccessRuleKt.updateAccessRule).
 */
public final class UpdateAccessRule extends SuspendLambda implements L2.e_2 {
    public final AppDatabase database;
    public final AccessRuleEntity rule;
    public final boolean enabled;
    public final X2.w_2 scope;
    public int label;

    public UpdateAccessRule(AppDatabase database, AccessRuleEntity rule, boolean enabled, X2.w_2 scope,
                            Continuation completion) {
        super(2, completion);
        this.database = database;
        this.rule = rule;
        this.enabled = enabled;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateAccessRule(this.database, this.rule, this.enabled, this.scope, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateAccessRule) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (UpdateAccessRuleKt.updateAccessRule(this.database, this.rule, this.enabled, (CoroutineScope) (Object) this.scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
