// Hands on the Composer members that the code calls under other names (app.compose.runtime.UiComposer, see
// build/aliases/compose-runtime.txt) to the public androidx.compose.runtime.Composer API.
package app.compose.runtime;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UiComposerCalls {
    private UiComposerCalls() {
    }

    private static Composer real(app.compose.runtime.UiComposer c) {
        return (Composer) (Object) c;
    }

    /** getSkipping */
    public static boolean getSkipping(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        return r.getSkipping();
    }

    /** getInserting */
    public static boolean getInserting(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        return r.getInserting();
    }

    /** getCompoundKeyHash */
    public static int getCompoundKeyHash(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        return r.getCompoundKeyHash();
    }

    /** skipToGroupEnd */
    public static void skipToGroupEnd(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        r.skipToGroupEnd();
    }

    /** rememberedValue */
    public static Object rememberedValue(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        return r.rememberedValue();
    }

    /** updateRememberedValue */
    public static void updateRememberedValue(app.compose.runtime.UiComposer c, Object a0) {
        Composer r = real(c);
        r.updateRememberedValue(a0);
    }

    /** startReplaceGroup */
    public static void startReplaceGroup(app.compose.runtime.UiComposer c, int a0) {
        Composer r = real(c);
        r.startReplaceGroup(a0);
    }

    /** startReplaceableGroup */
    public static void startReplaceableGroup(app.compose.runtime.UiComposer c, int a0) {
        Composer r = real(c);
        r.startReplaceableGroup(a0);
    }

    /** endReplaceGroup */
    public static void endReplaceGroup(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        r.endReplaceGroup();
    }

    /** endReplaceableGroup */
    public static void endReplaceableGroup(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        r.endReplaceableGroup();
    }

    /** ComposerImpl.end(isNode), private: endNode() when isNode, else endGroup() as endReplaceGroup does */
    public static void end(app.compose.runtime.UiComposer c, boolean a0) {
        Composer r = real(c);
        if (a0) {
            r.endNode();
        } else {
            r.endReplaceGroup();
        }
    }

    /** changed */
    public static boolean changed(app.compose.runtime.UiComposer c, Object a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.compose.runtime.UiComposer c, int a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.compose.runtime.UiComposer c, long a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.compose.runtime.UiComposer c, float a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changed */
    public static boolean changed(app.compose.runtime.UiComposer c, boolean a0) {
        Composer r = real(c);
        return r.changed(a0);
    }

    /** changedInstance */
    public static boolean changedInstance(app.compose.runtime.UiComposer c, Object a0) {
        Composer r = real(c);
        return r.changedInstance(a0);
    }

    /** useNode */
    public static void useNode(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        r.useNode();
    }

    /** startReusableNode */
    public static void startReusableNode(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        r.startReusableNode();
    }

    /** startNode */
    public static void startNode(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        r.startNode();
    }

    /** endNode */
    public static void endNode(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        r.endNode();
    }

    /** createNode */
    public static void createNode(app.compose.runtime.UiComposer c, Object a0) {
        Composer r = real(c);
        r.createNode((kotlin.jvm.functions.Function0) a0);
    }

    /** startRestartGroup */
    public static app.compose.runtime.UiComposer startRestartGroup(app.compose.runtime.UiComposer c, int a0) {
        Composer r = real(c);
        return (app.compose.runtime.UiComposer) (Object) r.startRestartGroup(a0);
    }

    /** endRestartGroup */
    public static androidx.compose.runtime.ScopeUpdateScope endRestartGroup(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        return r.endRestartGroup();
    }

    /** getCurrentCompositionLocalMap */
    public static app.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap(app.compose.runtime.UiComposer c) {
        Composer r = real(c);
        return (app.compose.runtime.CompositionLocalMap) (Object) r.getCurrentCompositionLocalMap();
    }

    /** consume */
    public static Object consume(app.compose.runtime.UiComposer c, Object a0) {
        Composer r = real(c);
        return r.consume((androidx.compose.runtime.CompositionLocal) a0);
    }
}
