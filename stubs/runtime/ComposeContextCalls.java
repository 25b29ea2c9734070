// Hands on the Composer members that the code calls under other names (runtime.ComposeContext, see
// build/aliases/compose-runtime.txt) to the public androidx.compose.runtime.Composer API.
package runtime;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeContextCalls {
    private ComposeContextCalls() {
    }

    private static Composer real(runtime.ComposeContext c) {
        return (Composer) (Object) c;
    }

    /** getSkipping */
    public static boolean getSkipping(runtime.ComposeContext c) {
        Composer r = real(c);
        return r.getSkipping();
    }

    /** getInserting */
    public static boolean getInserting(runtime.ComposeContext c) {
        Composer r = real(c);
        return r.getInserting();
    }

    /** getCompoundKeyHash */
    public static int getCompoundKeyHash(runtime.ComposeContext c) {
        Composer r = real(c);
        return r.getCompoundKeyHash();
    }

    /** skipToGroupEnd */
    public static void skipToGroupEnd(runtime.ComposeContext c) {
        Composer r = real(c);
        r.skipToGroupEnd();
    }

    /** rememberedValue */
    public static Object rememberedValue(runtime.ComposeContext c) {
        Composer r = real(c);
        return r.rememberedValue();
    }

    /** updateRememberedValue */
    public static void updateRememberedValue(runtime.ComposeContext c, Object a0) {
        Composer r = real(c);
        r.updateRememberedValue(a0);
    }

    /** startReplaceGroup */
    public static void startReplaceGroup(runtime.ComposeContext c, int a0) {
        Composer r = real(c);
        r.startReplaceGroup(a0);
    }

    /** startReplaceableGroup */
    public static void startReplaceableGroup(runtime.ComposeContext c, int a0) {
        Composer r = real(c);
        r.startReplaceableGroup(a0);
    }

    /** endReplaceGroup */
    public static void endReplaceGroup(runtime.ComposeContext c) {
        Composer r = real(c);
        r.endReplaceGroup();
    }

    /** endReplaceableGroup */
    public static void endReplaceableGroup(runtime.ComposeContext c) {
        Composer r = real(c);
        r.endReplaceableGroup();
    }

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public static void end(runtime.ComposeContext c, boolean a0) {
        Composer r = real(c);
        if (a0) {
            r.endNode();
        } else {
            r.endReplaceGroup();
        }
    }

    /** changed */
    public static boolean changed(runtime.ComposeContext c, Object a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(runtime.ComposeContext c, int a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(runtime.ComposeContext c, long a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(runtime.ComposeContext c, float a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(runtime.ComposeContext c, boolean a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changedInstance */
    public static boolean changedInstance(runtime.ComposeContext c, Object a0) {
        Composer r = real(c);
        return r.changedInstance(a0);
    }

    /** useNode */
    public static void useNode(runtime.ComposeContext c) {
        Composer r = real(c);
        r.useNode();
    }

    /** startReusableNode */
    public static void startReusableNode(runtime.ComposeContext c) {
        Composer r = real(c);
        r.startReusableNode();
    }

    /** startNode */
    public static void startNode(runtime.ComposeContext c) {
        Composer r = real(c);
        r.startNode();
    }

    /** endNode */
    public static void endNode(runtime.ComposeContext c) {
        Composer r = real(c);
        r.endNode();
    }

    /** createNode */
    public static void createNode(runtime.ComposeContext c, Object a0) {
        Composer r = real(c);
        r.createNode((kotlin.jvm.functions.Function0) a0);
    }

    /** startRestartGroup */
    public static runtime.ComposeContext startRestartGroup(runtime.ComposeContext c, int a0) {
        Composer r = real(c);
        return (runtime.ComposeContext) (Object) r.startRestartGroup(a0);
    }

    /** endRestartGroup */
    public static androidx.compose.runtime.ScopeUpdateScope endRestartGroup(runtime.ComposeContext c) {
        Composer r = real(c);
        return r.endRestartGroup();
    }

    /** getCurrentCompositionLocalMap */
    public static runtime.CompositionLocalMap getCurrentCompositionLocalMap(runtime.ComposeContext c) {
        Composer r = real(c);
        return (runtime.CompositionLocalMap) (Object) r.getCurrentCompositionLocalMap();
    }

    /** consume */
    public static Object consume(runtime.ComposeContext c, Object a0) {
        Composer r = real(c);
        return r.consume((androidx.compose.runtime.CompositionLocal) a0);
    }
}
