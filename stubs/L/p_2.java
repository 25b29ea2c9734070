// Compile-time name for androidx.compose.runtime.Composer (build/aliases/compose-runtime.txt).
package L;

/**
 * The Composer as the code calls it, an abstract class so that fields read as composer.O
 * compile as instance reads. Every member is redirected by Remap to L.ComposerInternals,
 * which calls the public Composer API (the class would otherwise be called with invokevirtual).
 */
public abstract class p_2 {
    /** redirected */
    public boolean O;
    /** redirected */
    public int P;

    /** getSkipping */
    public abstract boolean B();

    /** skipToGroupEnd */
    public abstract void O();

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public abstract void p(boolean a0);

    /** ComposerImpl.start(key, dataKey, kind, data), private: startMovableGroup for kind 0 (group) */
    public abstract void P(Object a0, int a1, int a2, Object a3);

    /** startReplaceGroup */
    public abstract void T(int a0);

    /** startReplaceableGroup */
    public abstract void U(int a0);

    /** endReplaceGroup */
    public abstract void s();

    /** rememberedValue */
    public abstract Object K();

    /** updateRememberedValue */
    public abstract void d0(Object a0);

    /** changed */
    public abstract boolean f(Object a0);

    /** changed */
    public abstract boolean d(int a0);

    /** changed */
    public abstract boolean e(long a0);

    /** changed */
    public abstract boolean c(float a0);

    /** changed */
    public abstract boolean g(boolean a0);

    /** changedInstance */
    public abstract boolean h(Object a0);

    /** startReusableNode */
    public abstract void X();

    /** createNode */
    public abstract void l(Object a0);

    /** useNode */
    public abstract void g0();

    /** endNode */
    public abstract void r();

    /** getInserting */
    public abstract boolean A();

    /** getCurrentCompositionLocalMap */
    public abstract L.n0_2 m();

    /** getCurrentCompositionLocalMap */
    public abstract L.n0_2 x();

    /** consume */
    public abstract Object k(L.Z0_2 a0);

    /** startRestartGroup */
    public abstract L.p_2 V(int a0);

    /** endRestartGroup */
    public abstract L.s0_2 t();
}
