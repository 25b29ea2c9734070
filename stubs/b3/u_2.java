// Thin ScopeCoroutine (kotlinx.coroutines.internal): the coroutine of a coroutineScope block,
// built from (caller continuation, context).
package b3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

@SuppressWarnings("rawtypes")
public class u_2 extends ScopeCoroutine {
    @SuppressWarnings("unchecked")
    public u_2(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
    }
}
