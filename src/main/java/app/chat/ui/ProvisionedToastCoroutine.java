/*
 * Coroutine body run after a Hub is provisioned. It shows a long toast naming the bridge id, then
 * asks ServiceController to connect. create copies context and info into a fresh instance bound to
 * the given continuation. invoke runs that instance's body at once and returns Unit.
 */
package app.chat.ui;

import app.talvedex.ProvisionInfo;
import app.talvedex.ServiceController;
import app.ui2.StringBuilderUtils;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProvisionedToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ProvisionInfo info;

    public ProvisionedToastCoroutine(Context context, ProvisionInfo info, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.info = info;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProvisionedToastCoroutine(this.context, this.info, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProvisionedToastCoroutine coroutine = (ProvisionedToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before any toast or connect.
        ResultKt.throwOnFailure(obj);
        // The toast comes first and connect second. The message joins the prefix, the bridge id
        // and the closing sentence.
        Toast.makeText(this.context, StringBuilderUtils.concat("Hub provisioned: ", this.info.bridgeId, ". Connecting to the Hub."), 1).show();
        ServiceController.connect();
        return Unit.INSTANCE;
    }
}
