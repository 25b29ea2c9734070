// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (through E2.c_2).
package app.coroutines.internal;

public abstract class SuspendStepBase extends E2.c_2 implements app.coroutines.Continuation {
    public SuspendStepBase(Object completion) {
        super(completion);
    }
}
