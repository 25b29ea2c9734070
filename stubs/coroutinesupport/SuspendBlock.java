// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda.
package coroutinesupport;

/** Base of suspending lambdas; create makes a fresh copy bound to a completion. */
public abstract class SuspendBlock extends E2.j_2 implements continuation.ContinuationHandle {
    public SuspendBlock(int arity, Object completion) {
        super(arity, completion);
    }

    public SuspendBlock(int arity) {
        super(arity, null);
    }

    public continuation.ContinuationHandle create(Object value, continuation.ContinuationHandle completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
