// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (through app.coroutines.SuspendLambda).
package app.suspend;

public abstract class SuspendLambda extends app.coroutines.SuspendLambda {
    public SuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }
}
