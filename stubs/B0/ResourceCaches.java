// Hands on to the caches behind ResourceIdCache and ImageVectorCache, whose maps the library keeps
// private: one map per cache object, kept as long as the cache lives.
package B0;

import androidx.collection.MutableIntObjectMap;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ResourceCaches {
    private static final Map<Object, MutableIntObjectMap<Object>> ID_PATHS = new WeakHashMap<>();
    private static final Map<Object, Map<Object, Object>> VECTORS = new WeakHashMap<>();

    private ResourceCaches() {
    }

    /** The resource id -> TypedValue map of this ResourceIdCache (callers lock the cache). */
    public static IdPathMap idPaths(d_2 cache) {
        synchronized (ID_PATHS) {
            return (IdPathMap) (Object) ID_PATHS.computeIfAbsent(cache, k -> new MutableIntObjectMap<>(6));
        }
    }

    /** The slot of key in map, inserting the key if absent (its value is then set by the caller). */
    public static int insertIndex(IdPathMap map, int key) {
        MutableIntObjectMap<Object> m = (MutableIntObjectMap<Object>) (Object) map;
        Object previous = m.get(key);
        Object marker = new Object();
        m.set(key, marker);
        Object[] values = m.values;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == marker) {
                values[i] = previous;
                return i;
            }
        }
        throw new IllegalStateException("key slot not found");
    }

    /** The theme key -> WeakReference(ImageVectorEntry) map of this ImageVectorCache. */
    public static Map vectors(c_2 cache) {
        synchronized (VECTORS) {
            return VECTORS.computeIfAbsent(cache, k -> java.util.Collections.synchronizedMap(new HashMap<>()));
        }
    }
}
