/*
 * Wraps ContextNodeLoader.load(context) in a two-argument callback. invoke builds a fresh copy
 * through create, bound to the given continuation and the same context. It then runs invokeSuspend
 * with x2.n_2.a, which calls app.support.E.G on its argument before loading.
 */
package app.ui2;

import android.content.Context;

import app.db.ContextNodeLoader;
import java.util.LinkedHashMap;

public final class CacheLoaderSuspend extends E2.j_2 implements L2.e_2 {
    public final Context context;

    public CacheLoaderSuspend(Context context, C2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        return new CacheLoaderSuspend(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((CacheLoaderSuspend)this.create(((X2.w_2)obj), ((C2.d_2)obj1))).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.support.E.G(obj);
        LinkedHashMap cache = ContextNodeLoader.cache;
        return ContextNodeLoader.load(this.context);
    }
}
