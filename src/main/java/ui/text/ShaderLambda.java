/*
 * No-argument function object that acts on source in one of two ways, chosen by kind. Kind 0 asks
 * a P_2 brush for its shader at the stored size. Any other kind passes the size to the E returned
 * by the K_2 source's a().M0() and returns unit.
 */
package ui.text;

import e0.P_2;
import e0.q_2;

import u0.E;

import w0.K_2;

public final class ShaderLambda extends M2.l_2 implements L2.a {
    public final int kind;
    public final Object source;
    public final long size;

    public ShaderLambda(Object source, int kind, long size) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // Each branch casts source, so a source that does not match the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((P_2) ((q_2) this.source)).b(this.size);
            default:
                E target = ((K_2) this.source).a().M0();
                M2.k_2.c(target);
                target.a(this.size);
                return x2.n_2.a;
        }
    }
}
