/*
 * A one-shot coroutine body. It shows a long toast saying why a provisioning link was rejected and
 * then runs a dismiss callback. invoke builds a fresh copy bound to the supplied continuation
 * through create and runs its body once. invokeSuspend first rethrows a failed resumption result,
 * so neither the toast nor the callback runs after a failure.
 */
package app.chat.ui;

import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.coroutines.Continuation;
import app.coroutines.base.SuspendLambda;
import app.coroutines.job.CoroutineScope;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

import android.content.Context;
import android.widget.Toast;

public final class ProvisioningRejectedToast extends SuspendLambda implements SuspendFunction2 {
    public final Context context;
    public final Throwable error;
    public final Thunk onDismiss;

    public ProvisioningRejectedToast(Context context, Throwable error, Thunk onDismiss, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.error = error;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProvisioningRejectedToast(this.context, this.error, this.onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created per call, so state held by one run never leaks into another
        // that uses the same captured context, error and callback.
        ProvisioningRejectedToast toast = (ProvisioningRejectedToast) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        toast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusUtils.rethrowIfFailure(result);
        // The duration value 1 is Toast.LENGTH_LONG. A null error message is concatenated as the
        // text "null".
        Toast.makeText(this.context, "Provisioning link rejected: " + this.error.getMessage(), 1).show();
        // The dismiss callback runs after show returns, on the same thread as the toast.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
