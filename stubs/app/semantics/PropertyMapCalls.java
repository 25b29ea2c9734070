package app.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads SemanticsConfiguration's properties through its public iterator. */
public final class PropertyMapCalls {
    private PropertyMapCalls() {
    }

    /** properties.values: the key-value pairs set on the configuration, in its order. */
    public static Map<PropertyKey, Object> values(PropertyMap properties) {
        Map<PropertyKey, Object> values = new LinkedHashMap<>();
        for (Map.Entry<PropertyKey, Object> entry : properties) {
            values.put(entry.getKey(), entry.getValue());
        }
        return values;
    }
}
