// Hands on the Composer members that the code calls under other names (runtime.Composer, see
// build/aliases/compose-runtime.txt) to the public androidx.compose.runtime.Composer API.
package runtime;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerCalls {
    private ComposerCalls() {
    }

    private static Composer real(runtime.Composer c) {
        return (Composer) (Object) c;
    }

    /** getSkipping */
    public static boolean getSkipping(runtime.Composer c) {
        Composer r = real(c);
        return r.getSkipping();
    }

    /** getInserting */
    public static boolean getInserting(runtime.Composer c) {
        Composer r = real(c);
        return r.getInserting();
    }

    /** getCompoundKeyHash */
    public static int getCompoundKeyHash(runtime.Composer c) {
        Composer r = real(c);
        return r.getCompoundKeyHash();
    }

    /** skipToGroupEnd */
    public static void skipToGroupEnd(runtime.Composer c) {
        Composer r = real(c);
        r.skipToGroupEnd();
    }

    /** rememberedValue */
    public static Object rememberedValue(runtime.Composer c) {
        Composer r = real(c);
        return r.rememberedValue();
    }

    /** updateRememberedValue */
    public static void updateRememberedValue(runtime.Composer c, Object a0) {
        Composer r = real(c);
        r.updateRememberedValue(a0);
    }

    /** startReplaceGroup */
    public static void startReplaceGroup(runtime.Composer c, int a0) {
        Composer r = real(c);
        r.startReplaceGroup(a0);
    }

    /** startReplaceableGroup */
    public static void startReplaceableGroup(runtime.Composer c, int a0) {
        Composer r = real(c);
        r.startReplaceableGroup(a0);
    }

    /** endReplaceGroup */
    public static void endReplaceGroup(runtime.Composer c) {
        Composer r = real(c);
        r.endReplaceGroup();
    }

    /** endReplaceableGroup */
    public static void endReplaceableGroup(runtime.Composer c) {
        Composer r = real(c);
        r.endReplaceableGroup();
    }

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public static void end(runtime.Composer c, boolean a0) {
        Composer r = real(c);
        if (a0) {
            r.endNode();
        } else {
            r.endReplaceGroup();
        }
    }

    /** changed */
    public static boolean changed(runtime.Composer c, Object a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(runtime.Composer c, int a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(runtime.Composer c, long a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(runtime.Composer c, float a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(runtime.Composer c, boolean a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changedInstance */
    public static boolean changedInstance(runtime.Composer c, Object a0) {
        Composer r = real(c);
        return r.changedInstance(a0);
    }

    /** useNode */
    public static void useNode(runtime.Composer c) {
        Composer r = real(c);
        r.useNode();
    }

    /** startReusableNode */
    public static void startReusableNode(runtime.Composer c) {
        Composer r = real(c);
        r.startReusableNode();
    }

    /** startNode */
    public static void startNode(runtime.Composer c) {
        Composer r = real(c);
        r.startNode();
    }

    /** endNode */
    public static void endNode(runtime.Composer c) {
        Composer r = real(c);
        r.endNode();
    }

    /** createNode */
    public static void createNode(runtime.Composer c, Object a0) {
        Composer r = real(c);
        r.createNode((kotlin.jvm.functions.Function0) a0);
    }

    /** startRestartGroup */
    public static runtime.Composer startRestartGroup(runtime.Composer c, int a0) {
        Composer r = real(c);
        return (runtime.Composer) (Object) r.startRestartGroup(a0);
    }

    /** endRestartGroup */
    public static androidx.compose.runtime.ScopeUpdateScope endRestartGroup(runtime.Composer c) {
        Composer r = real(c);
        return r.endRestartGroup();
    }

    /** getCurrentCompositionLocalMap */
    public static runtime.CompositionLocalMap getCurrentCompositionLocalMap(runtime.Composer c) {
        Composer r = real(c);
        return (runtime.CompositionLocalMap) (Object) r.getCurrentCompositionLocalMap();
    }

    /** consume */
    public static Object consume(runtime.Composer c, Object a0) {
        Composer r = real(c);
        return r.consume((androidx.compose.runtime.CompositionLocal) a0);
    }
}
