// Hands on to kotlinx.coroutines.BuildersKt (launch, withContext, runBlocking).
package X2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class y_2 {
    private y_2() {
    }

    /** launch(scope, context, DEFAULT, block); bit 1 of mask: context defaults to EmptyCoroutineContext. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static o0_2 q(w_2 scope, Object context, L2.e_2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null
                ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return (o0_2) (Object) BuildersKt.launch((CoroutineScope) (Object) scope, ctx,
                CoroutineStart.DEFAULT, (Function2) (Object) block);
    }

    /** withContext(context, block) as a suspend call. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object A(L2.e_2 block, Object context, C2.d_2 continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) (Object) block,
                (Continuation) (Object) continuation);
    }

    /** runBlocking(context, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object u(Object context, L2.e_2 block) {
        try {
            return BuildersKt.runBlocking((CoroutineContext) context, (Function2) (Object) block);
        } catch (InterruptedException e) {
            return y_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object sneaky(Throwable t) throws E {
        throw (E) t;
    }

    /** runBlocking(EmptyCoroutineContext, block). */
    public static Object v(L2.e_2 block) {
        return u(EmptyCoroutineContext.INSTANCE, block);
    }
}
