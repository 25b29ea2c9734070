// Hands on to SemanticsNode/SemanticsConfiguration members the code reads in their R8-inlined form.
package D0;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    /** node.getChildren(includeReplacedSemantics, includeFakeNodes, includeDeactivatedNodes = false) */
    public static java.util.List children(n_2 node, boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return ((SemanticsNode) (Object) node).getChildren$ui_release(includeReplacedSemantics, includeFakeNodes, false);
    }

    /** node.findCoordinatorToGetBounds(), or null */
    public static app.node.ComposeNodeLayout coordinator(n_2 node) {
        return (app.node.ComposeNodeLayout) (Object) ((SemanticsNode) (Object) node).findCoordinatorToGetBounds$ui_release();
    }

    /** A read-only view of the configuration's properties (contains/get through the public API). */
    public static Map props(SemanticsConfig config) {
        SemanticsConfiguration c = (SemanticsConfiguration) (Object) config;
        return new AbstractMap<Object, Object>() {
            @Override
            public boolean containsKey(Object key) {
                return key instanceof SemanticsPropertyKey && c.contains((SemanticsPropertyKey<?>) key);
            }

            @Override
            public Object get(Object key) {
                return containsKey(key) ? c.get((SemanticsPropertyKey<?>) key) : null;
            }

            @Override
            public Set<Map.Entry<Object, Object>> entrySet() {
                Set<Map.Entry<Object, Object>> entries = new LinkedHashSet<>();
                for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> e : c) {
                    entries.add(new AbstractMap.SimpleImmutableEntry<>(e.getKey(), e.getValue()));
                }
                return entries;
            }
        };
    }
}
