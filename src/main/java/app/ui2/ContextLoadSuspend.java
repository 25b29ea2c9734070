/*
 * Runs as a coroutine body that loads data for one Android Context through ContextNodeLoader.load
 * and returns that value as the coroutine's result. Each new completion gets a fresh instance from
 * create, bound to the same context. invoke chains create with invokeSuspend and passes Unit as
 * the starting result, so callers only supply the scope and the continuation.
 */
package app.ui2;

import android.content.Context;
import app.db.ContextNodeLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class ContextLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ContextLoadSuspend(final Context context, final Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ContextLoadSuspend(this.context, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ContextLoadSuspend) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A resumed failure is rethrown here, before any loading starts, so load runs only on a
        // successful start.
        ResultKt.throwOnFailure(result);
        LinkedHashMap cache = ContextNodeLoader.cache;
        return ContextNodeLoader.load(this.context);
    }
}
