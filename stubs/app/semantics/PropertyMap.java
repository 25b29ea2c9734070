package app.semantics;

import java.util.Iterator;
import java.util.Map;

// Compile-time name for androidx.compose.ui.semantics.SemanticsConfiguration (build/aliases/util4.txt).
// Its property map is private in the library: a read of values goes through
// app.semantics.PropertyMapCalls.
public final class PropertyMap implements Iterable<Map.Entry<PropertyKey, Object>> {
    public Map<PropertyKey, Object> values;

    private PropertyMap() {
    }

    @Override
    public Iterator<Map.Entry<PropertyKey, Object>> iterator() {
        return null;
    }
}
