package w0;

import androidx.compose.ui.node.ComposeUiNode;

/** Hands on to ComposeUiNode.Companion: the node factory and the node setters. */
public final class j_2 {
    /** Companion.getConstructor() */
    public static final i_2 b = (i_2) ComposeUiNode.Companion.getConstructor();
    /** Companion.getSetModifier() */
    public static final h_2 d = (h_2) ComposeUiNode.Companion.getSetModifier();
    /** Companion.getSetResolvedCompositionLocals() */
    public static final h_2 e = (h_2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** Companion.getSetMeasurePolicy() */
    public static final h_2 f = (h_2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** Companion.getSetCompositeKeyHash() */
    public static final h_2 g = (h_2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    private j_2() {
    }

    public static i_2 a() {
        return b;
    }

    public static h_2 d() {
        return d;
    }
}
