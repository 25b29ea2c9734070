// Hands on the Composer members that the code calls under other names (app.runtime.GroupComposer, see
// build/aliases/compose-runtime.txt) to the public androidx.compose.runtime.Composer API.
package app.runtime;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GroupComposerCalls {
    private GroupComposerCalls() {
    }

    private static Composer real(app.runtime.GroupComposer c) {
        return (Composer) (Object) c;
    }

    /** getSkipping */
    public static boolean getSkipping(app.runtime.GroupComposer c) {
        Composer r = real(c);
        return r.getSkipping();
    }

    /** getInserting */
    public static boolean getInserting(app.runtime.GroupComposer c) {
        Composer r = real(c);
        return r.getInserting();
    }

    /** getCompoundKeyHash */
    public static int getCompoundKeyHash(app.runtime.GroupComposer c) {
        Composer r = real(c);
        return r.getCompoundKeyHash();
    }

    /** skipToGroupEnd */
    public static void skipToGroupEnd(app.runtime.GroupComposer c) {
        Composer r = real(c);
        r.skipToGroupEnd();
    }

    /** rememberedValue */
    public static Object rememberedValue(app.runtime.GroupComposer c) {
        Composer r = real(c);
        return r.rememberedValue();
    }

    /** updateRememberedValue */
    public static void updateRememberedValue(app.runtime.GroupComposer c, Object a0) {
        Composer r = real(c);
        r.updateRememberedValue(a0);
    }

    /** startReplaceGroup */
    public static void startReplaceGroup(app.runtime.GroupComposer c, int a0) {
        Composer r = real(c);
        r.startReplaceGroup(a0);
    }

    /** startReplaceableGroup */
    public static void startReplaceableGroup(app.runtime.GroupComposer c, int a0) {
        Composer r = real(c);
        r.startReplaceableGroup(a0);
    }

    /** endReplaceGroup */
    public static void endReplaceGroup(app.runtime.GroupComposer c) {
        Composer r = real(c);
        r.endReplaceGroup();
    }

    /** endReplaceableGroup */
    public static void endReplaceableGroup(app.runtime.GroupComposer c) {
        Composer r = real(c);
        r.endReplaceableGroup();
    }

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public static void end(app.runtime.GroupComposer c, boolean a0) {
        Composer r = real(c);
        if (a0) {
            r.endNode();
        } else {
            r.endReplaceGroup();
        }
    }

    /** changed */
    public static boolean changed(app.runtime.GroupComposer c, Object a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.runtime.GroupComposer c, int a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.runtime.GroupComposer c, long a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.runtime.GroupComposer c, float a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.runtime.GroupComposer c, boolean a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changedInstance */
    public static boolean changedInstance(app.runtime.GroupComposer c, Object a0) {
        Composer r = real(c);
        return r.changedInstance(a0);
    }

    /** useNode */
    public static void useNode(app.runtime.GroupComposer c) {
        Composer r = real(c);
        r.useNode();
    }

    /** startReusableNode */
    public static void startReusableNode(app.runtime.GroupComposer c) {
        Composer r = real(c);
        r.startReusableNode();
    }

    /** startNode */
    public static void startNode(app.runtime.GroupComposer c) {
        Composer r = real(c);
        r.startNode();
    }

    /** endNode */
    public static void endNode(app.runtime.GroupComposer c) {
        Composer r = real(c);
        r.endNode();
    }

    /** createNode */
    public static void createNode(app.runtime.GroupComposer c, Object a0) {
        Composer r = real(c);
        r.createNode((kotlin.jvm.functions.Function0) a0);
    }

    /** startRestartGroup */
    public static app.runtime.GroupComposer startRestartGroup(app.runtime.GroupComposer c, int a0) {
        Composer r = real(c);
        return (app.runtime.GroupComposer) (Object) r.startRestartGroup(a0);
    }

    /** endRestartGroup */
    public static app.runtime.RecomposeScope endRestartGroup(app.runtime.GroupComposer c) {
        Composer r = real(c);
        return (app.runtime.RecomposeScope) (Object) r.endRestartGroup();
    }

    /** getCurrentCompositionLocalMap */
    public static app.runtime.CompositionLocalMap getCurrentCompositionLocalMap(app.runtime.GroupComposer c) {
        Composer r = real(c);
        return (app.runtime.CompositionLocalMap) (Object) r.getCurrentCompositionLocalMap();
    }

    /** consume */
    public static Object consume(app.runtime.GroupComposer c, Object a0) {
        Composer r = real(c);
        return r.consume((androidx.compose.runtime.CompositionLocal) a0);
    }
}
