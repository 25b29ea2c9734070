// Hands on to ActivityResultRegistry's private maps (no public accessor; read by reflection) for the
// registry's own lifecycle observer, which the code carries as a merged lambda.
package activity;

import android.os.Bundle;
import androidx.activity.result.ActivityResultRegistry;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ResultRegistryCalls {
    private ResultRegistryCalls() {
    }

    private static Object read(ResultRegistry registry, String name) {
        try {
            Field f = ActivityResultRegistry.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Read of field keyToCallback: the registry's map, seen through a view whose put turns a
     * result.CallbackEntry into the registry's own (package-private) CallbackAndContract.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map keyToCallback(ResultRegistry registry) {
        return new CallbackMap((Map<Object, Object>) read(registry, "keyToCallback"));
    }

    /** Read of field parsedPendingResults. */
    public static LinkedHashMap parsedPendingResults(ResultRegistry registry) {
        return (LinkedHashMap) read(registry, "parsedPendingResults");
    }

    /** Read of field pendingResults. */
    public static Bundle pendingResults(ResultRegistry registry) {
        return (Bundle) read(registry, "pendingResults");
    }

    /** The registry's keyToCallback map; values put as result.CallbackEntry are converted. */
    static final class CallbackMap extends AbstractMap<Object, Object> {
        private static Constructor<?> entryConstructor;
        private final Map<Object, Object> map;

        CallbackMap(Map<Object, Object> map) {
            this.map = map;
        }

        @Override
        public Object put(Object key, Object value) {
            if (value instanceof result.CallbackEntry) {
                result.CallbackEntry entry = (result.CallbackEntry) value;
                value = callbackAndContract(entry.callback, entry.contract);
            }
            return map.put(key, value);
        }

        @Override
        public Object get(Object key) {
            return map.get(key);
        }

        @Override
        public Object remove(Object key) {
            return map.remove(key);
        }

        @Override
        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        @Override
        public Set<Entry<Object, Object>> entrySet() {
            return map.entrySet();
        }

        private static Object callbackAndContract(Object callback, Object contract) {
            try {
                if (entryConstructor == null) {
                    Class<?> c = Class.forName("androidx.activity.result.ActivityResultRegistry$CallbackAndContract");
                    Constructor<?> k = c.getDeclaredConstructor(androidx.activity.result.ActivityResultCallback.class,
                            androidx.activity.result.contract.ActivityResultContract.class);
                    k.setAccessible(true);
                    entryConstructor = k;
                }
                return entryConstructor.newInstance(callback, contract);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
