package app.coroutines;

import app.coroutines.internal.BaseContinuation;

import app.support.StatusUtils;

/**
 * The same pattern as {@link SuspendStep}, bound to an explicit coroutine context: rethrows a
 * failed result and otherwise returns it unchanged.
 */
public final class SuspendStepWithArg extends BaseContinuation {

  public SuspendStepWithArg(Continuation completion, CoroutineContext context) {
    super(completion, context);
  }

  @Override
  public Object invokeSuspend(Object result) {
    // As in SuspendStep, a failed result is rethrown, never returned.
    StatusUtils.rethrowIfFailure(result);
    return result;
  }
}
