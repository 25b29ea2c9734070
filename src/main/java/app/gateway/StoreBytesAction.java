/*
 * Writes one key and byte array into a LinkScheduler as a two-argument action. create copies the
 * store, key and data onto a new instance and ignores its first argument. invoke runs that
 * instance's invokeSuspend once, which calls put and returns x2.n_2.a.
 */
package app.gateway;

import app.mesh.rns.LinkScheduler;

public final class StoreBytesAction extends E2.j_2 implements L2.e_2 {
    public final byte[] $data;
    public final String $key;
    public final LinkScheduler $store;

    public StoreBytesAction(LinkScheduler linkScheduler, String key, byte[] data, C2.d_2 continuation) {
        super(2, continuation);
        this.$store = linkScheduler;
        this.$key = key;
        this.$data = data;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        String key = this.$key;
        byte[] data = this.$data;
        return new StoreBytesAction(this.$store, key, data, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StoreBytesAction storeBytesAction = (StoreBytesAction) create((X2.w_2) scope, (C2.d_2) continuation);
        x2.n_2 unit = x2.n_2.a;
        storeBytesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        app.support.E.G(value);
        // put gets the same array reference the constructor received, because create passes the
        // reference on rather than copying it.
        this.$store.put(this.$key, this.$data);
        return x2.n_2.a;
    }
}
