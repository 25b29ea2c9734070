// Compile-time name for androidx.compose.runtime.Composer (build/aliases/compose-runtime.txt).
package app.runtime;

/**
 * The Composer as the code calls it, an abstract class so that fields read as composer.O
 * compile as instance reads. Every member is redirected by Remap to runtime.ComposerCalls (endRestartGroup to app.runtime.ComposerCalls),
 * which calls the public Composer API (the class would otherwise be called with invokevirtual).
 */
public abstract class Composer {
    /** redirected */
    public boolean inserting;
    /** redirected */
    public boolean O;
    /** redirected */
    public int compoundKeyHash;
    /** redirected */
    public int compositeKeyHash;
    /** redirected */
    public int keyHash;
    /** redirected */
    public int P;

    /** getSkipping */
    public abstract boolean getSkipping();

    /** getSkipping */
    public abstract boolean isSkipping();

    /** getSkipping */
    public abstract boolean skipping();

    /** getSkipping */
    public abstract boolean B();

    /** getInserting */
    public abstract boolean getInserting();

    /** getInserting */
    public abstract boolean A();

    /** getCompoundKeyHash */
    public abstract int getCompoundKeyHash();

    /** skipToGroupEnd */
    public abstract void skipToGroupEnd();

    /** skipToGroupEnd */
    public abstract void skipGroup();

    /** skipToGroupEnd */
    public abstract void O();

    /** rememberedValue */
    public abstract Object rememberedValue();

    /** rememberedValue */
    public abstract Object K();

    /** updateRememberedValue */
    public abstract void updateRememberedValue(Object a0);

    /** updateRememberedValue */
    public abstract void d0(Object a0);

    /** startReplaceGroup */
    public abstract void startReplaceGroup(int a0);

    /** startReplaceGroup */
    public abstract void startGroup(int a0);

    /** startReplaceGroup */
    public abstract void T(int a0);

    /** startReplaceableGroup */
    public abstract void startReplaceableGroup(int a0);

    /** endReplaceGroup */
    public abstract void endReplaceGroup();

    /** endReplaceGroup */
    public abstract void s();

    /** endReplaceableGroup */
    public abstract void endReplaceableGroup();

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public abstract void end(boolean a0);

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public abstract void endGroup(boolean a0);

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public abstract void p(boolean a0);

    /** changed */
    public abstract boolean changed(Object a0);

    /** changed */
    public abstract boolean changedObject(Object a0);

    /** changed */
    public abstract boolean f(Object a0);

    /** changed */
    public abstract boolean changed(int a0);

    /** changed */
    public abstract boolean changedInt(int a0);

    /** changed */
    public abstract boolean d(int a0);

    /** changed */
    public abstract boolean changed(long a0);

    /** changed */
    public abstract boolean changedLong(long a0);

    /** changed */
    public abstract boolean e(long a0);

    /** changed */
    public abstract boolean changed(float a0);

    /** changed */
    public abstract boolean changedFloat(float a0);

    /** changed */
    public abstract boolean c(float a0);

    /** changed */
    public abstract boolean changed(boolean a0);

    /** changed */
    public abstract boolean changedBoolean(boolean a0);

    /** changed */
    public abstract boolean g(boolean a0);

    /** changedInstance */
    public abstract boolean changedInstance(Object a0);

    /** changedInstance */
    public abstract boolean h(Object a0);

    /** useNode */
    public abstract void useNode();

    /** useNode */
    public abstract void reuseNode();

    /** useNode */
    public abstract void g0();

    /** startReusableNode */
    public abstract void startReusableNode();

    /** startReusableNode */
    public abstract void X();

    /** startNode */
    public abstract void startNode();

    /** endNode */
    public abstract void endNode();

    /** endNode */
    public abstract void r();

    /** createNode */
    public abstract void createNode(Object a0);

    /** createNode */
    public abstract void l(Object a0);

    /** startRestartGroup */
    public abstract app.runtime.Composer startRestartGroup(int a0);

    /** startRestartGroup */
    public abstract app.runtime.Composer V(int a0);

    /** endRestartGroup */
    public abstract app.runtime.RecomposeScope endRestartGroup();

    /** endRestartGroup */
    public abstract app.runtime.RecomposeScope t();

    /** getCurrentCompositionLocalMap */
    public abstract app.runtime.CompositionLocalMap currentCompositionLocalMap();

    /** getCurrentCompositionLocalMap */
    public abstract app.runtime.CompositionLocalMap currentLocalMap();

    /** getCurrentCompositionLocalMap */
    public abstract app.runtime.CompositionLocalMap currentLocals();

    /** getCurrentCompositionLocalMap */
    public abstract app.runtime.CompositionLocalMap compositionContext();

    /** getCurrentCompositionLocalMap */
    public abstract app.runtime.CompositionLocalMap localMap();

    /** getCurrentCompositionLocalMap */
    public abstract app.runtime.CompositionLocalMap m();

    /** getCurrentCompositionLocalMap */
    public abstract app.runtime.CompositionLocalMap x();

    /** consume */
    public abstract Object consume(Object a0);

    /** consume */
    public abstract Object k(Object a0);
}
