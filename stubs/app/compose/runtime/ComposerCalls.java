// Hands on the Composer members that the code calls under other names (app.compose.runtime.Composer, see
// build/aliases/compose-runtime.txt) to the public androidx.compose.runtime.Composer API.
package app.compose.runtime;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerCalls {
    private ComposerCalls() {
    }

    private static Composer real(app.compose.runtime.Composer c) {
        return (Composer) (Object) c;
    }

    /** getSkipping */
    public static boolean getSkipping(app.compose.runtime.Composer c) {
        Composer r = real(c);
        return r.getSkipping();
    }

    /** getInserting */
    public static boolean getInserting(app.compose.runtime.Composer c) {
        Composer r = real(c);
        return r.getInserting();
    }

    /** getCompoundKeyHash */
    public static int getCompoundKeyHash(app.compose.runtime.Composer c) {
        Composer r = real(c);
        return r.getCompoundKeyHash();
    }

    /** skipToGroupEnd */
    public static void skipToGroupEnd(app.compose.runtime.Composer c) {
        Composer r = real(c);
        r.skipToGroupEnd();
    }

    /** rememberedValue */
    public static Object rememberedValue(app.compose.runtime.Composer c) {
        Composer r = real(c);
        return r.rememberedValue();
    }

    /** updateRememberedValue */
    public static void updateRememberedValue(app.compose.runtime.Composer c, Object a0) {
        Composer r = real(c);
        r.updateRememberedValue(a0);
    }

    /** startReplaceGroup */
    public static void startReplaceGroup(app.compose.runtime.Composer c, int a0) {
        Composer r = real(c);
        r.startReplaceGroup(a0);
    }

    /** startReplaceableGroup */
    public static void startReplaceableGroup(app.compose.runtime.Composer c, int a0) {
        Composer r = real(c);
        r.startReplaceableGroup(a0);
    }

    /** endReplaceGroup */
    public static void endReplaceGroup(app.compose.runtime.Composer c) {
        Composer r = real(c);
        r.endReplaceGroup();
    }

    /** endReplaceableGroup */
    public static void endReplaceableGroup(app.compose.runtime.Composer c) {
        Composer r = real(c);
        r.endReplaceableGroup();
    }

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public static void end(app.compose.runtime.Composer c, boolean a0) {
        Composer r = real(c);
        if (a0) {
            r.endNode();
        } else {
            r.endReplaceGroup();
        }
    }

    /** changed */
    public static boolean changed(app.compose.runtime.Composer c, Object a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.compose.runtime.Composer c, int a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.compose.runtime.Composer c, long a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.compose.runtime.Composer c, float a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.compose.runtime.Composer c, boolean a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changedInstance */
    public static boolean changedInstance(app.compose.runtime.Composer c, Object a0) {
        Composer r = real(c);
        return r.changedInstance(a0);
    }

    /** useNode */
    public static void useNode(app.compose.runtime.Composer c) {
        Composer r = real(c);
        r.useNode();
    }

    /** startReusableNode */
    public static void startReusableNode(app.compose.runtime.Composer c) {
        Composer r = real(c);
        r.startReusableNode();
    }

    /** startNode */
    public static void startNode(app.compose.runtime.Composer c) {
        Composer r = real(c);
        r.startNode();
    }

    /** endNode */
    public static void endNode(app.compose.runtime.Composer c) {
        Composer r = real(c);
        r.endNode();
    }

    /** createNode */
    public static void createNode(app.compose.runtime.Composer c, Object a0) {
        Composer r = real(c);
        r.createNode((kotlin.jvm.functions.Function0) a0);
    }

    /** startRestartGroup */
    public static app.compose.runtime.Composer startRestartGroup(app.compose.runtime.Composer c, int a0) {
        Composer r = real(c);
        return (app.compose.runtime.Composer) (Object) r.startRestartGroup(a0);
    }

    /** endRestartGroup */
    public static androidx.compose.runtime.ScopeUpdateScope endRestartGroup(app.compose.runtime.Composer c) {
        Composer r = real(c);
        return r.endRestartGroup();
    }

    /** getCurrentCompositionLocalMap */
    public static app.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap(app.compose.runtime.Composer c) {
        Composer r = real(c);
        return (app.compose.runtime.CompositionLocalMap) (Object) r.getCurrentCompositionLocalMap();
    }

    /** consume */
    public static Object consume(app.compose.runtime.Composer c, Object a0) {
        Composer r = real(c);
        return r.consume((androidx.compose.runtime.CompositionLocal) a0);
    }
}
