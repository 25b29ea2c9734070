package app.coroutines;

import app.coroutines.internal.SuspendStepBase;

import app.support.StatusUtils;

/** Suspend step that rethrows a failed result and otherwise returns it unchanged. */
public final class SuspendStep extends SuspendStepBase {

  public SuspendStep(Continuation completion) {
    super(completion);
  }

  @Override
  public Object invokeSuspend(Object result) {
    // Rethrow a failed result first, so the failure propagates instead of being returned as a
    // value.
    StatusUtils.rethrowIfFailure(result);
    return result;
  }
}
