// Hands on the Composer members that the code calls under other names (L.p_2, see
// build/aliases/compose-runtime.txt) to the public androidx.compose.runtime.Composer API.
package L;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerInternals {
    private ComposerInternals() {
    }

    private static Composer real(L.p_2 c) {
        return (Composer) (Object) c;
    }

    /** getSkipping */
    public static boolean getSkipping(L.p_2 c) {
        Composer r = real(c);
        return r.getSkipping();
    }

    /** skipToGroupEnd */
    public static void skipToGroupEnd(L.p_2 c) {
        Composer r = real(c);
        r.skipToGroupEnd();
    }

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public static void end(L.p_2 c, boolean a0) {
        Composer r = real(c);
        if (a0) {
            r.endNode();
        } else {
            r.endReplaceGroup();
        }
    }

    /** ComposerImpl.start(key, dataKey, kind, data), private: startMovableGroup for kind 0 (group) */
    public static void start(L.p_2 c, Object a0, int a1, int a2, Object a3) {
        Composer r = real(c);
        if (a2 != 0 || a3 != null) {
            throw new UnsupportedOperationException("group kind " + a2);
        }
        r.startMovableGroup(a1, a0);
    }

    /** startReplaceGroup */
    public static void startReplaceGroup(L.p_2 c, int a0) {
        Composer r = real(c);
        r.startReplaceGroup(a0);
    }

    /** startReplaceableGroup */
    public static void startReplaceableGroup(L.p_2 c, int a0) {
        Composer r = real(c);
        r.startReplaceableGroup(a0);
    }

    /** endReplaceGroup */
    public static void endReplaceGroup(L.p_2 c) {
        Composer r = real(c);
        r.endReplaceGroup();
    }

    /** rememberedValue */
    public static Object rememberedValue(L.p_2 c) {
        Composer r = real(c);
        return r.rememberedValue();
    }

    /** updateRememberedValue */
    public static void updateRememberedValue(L.p_2 c, Object a0) {
        Composer r = real(c);
        r.updateRememberedValue(a0);
    }

    /** changed */
    public static boolean changed(L.p_2 c, Object a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(L.p_2 c, int a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(L.p_2 c, long a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(L.p_2 c, float a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(L.p_2 c, boolean a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changedInstance */
    public static boolean changedInstance(L.p_2 c, Object a0) {
        Composer r = real(c);
        return r.changedInstance(a0);
    }

    /** startReusableNode */
    public static void startReusableNode(L.p_2 c) {
        Composer r = real(c);
        r.startReusableNode();
    }

    /** createNode */
    public static void createNode(L.p_2 c, Object a0) {
        Composer r = real(c);
        r.createNode((kotlin.jvm.functions.Function0) a0);
    }

    /** useNode */
    public static void useNode(L.p_2 c) {
        Composer r = real(c);
        r.useNode();
    }

    /** endNode */
    public static void endNode(L.p_2 c) {
        Composer r = real(c);
        r.endNode();
    }

    /** getInserting */
    public static boolean getInserting(L.p_2 c) {
        Composer r = real(c);
        return r.getInserting();
    }

    /** getCurrentCompositionLocalMap */
    public static L.n0_2 getCurrentCompositionLocalMap(L.p_2 c) {
        Composer r = real(c);
        return (L.n0_2) (Object) r.getCurrentCompositionLocalMap();
    }

    /** consume */
    public static Object consume(L.p_2 c, L.Z0_2 a0) {
        Composer r = real(c);
        return r.consume((androidx.compose.runtime.CompositionLocal) (Object) a0);
    }

    /** startRestartGroup */
    public static L.p_2 startRestartGroup(L.p_2 c, int a0) {
        Composer r = real(c);
        return (L.p_2) (Object) r.startRestartGroup(a0);
    }

    /** endRestartGroup */
    public static L.s0_2 endRestartGroup(L.p_2 c) {
        Composer r = real(c);
        return (L.s0_2) (Object) r.endRestartGroup();
    }

    public static int getCompoundKeyHash(L.p_2 c) {
        Composer r = real(c);
        return r.getCompoundKeyHash();
    }
}
