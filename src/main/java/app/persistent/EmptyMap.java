/*
 * A MapRouteContent that also serves as a CompositionContext, with EMPTY as a shared instance of
 * size 0 over Channel.EMPTY. The untyped Map-style lookups check the argument's type first, so a
 * key that is not a Key, or a value that is not a Value, gets false, null or the default without
 * reaching the typed superclass methods.
 */
package app.persistent;

import app.maps.Channel;
import app.maps.MapRouteContent;
import app.runtime.CompositionContext;
import app.runtime.Key;
import app.runtime.Value;

import java.util.Map;

public final class EmptyMap extends MapRouteContent implements CompositionContext {
    public static final EmptyMap EMPTY;

    static {
        EMPTY = new EmptyMap(Channel.EMPTY, 0);
    }

    public EmptyMap(Channel channel, int size) {
        super(channel, size);
    }

    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof Key) ? false : super.containsKey((Key) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof Value) ? false : super.containsValue((Value) value);
    }

    @Override
    public final Object get(Object obj) {
        return !(obj instanceof Key) ? null : super.get((Key) obj);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // When key is a Key, defaultValue must be null or a Value, or the cast throws
        // ClassCastException.
        return !(key instanceof Key) ? defaultValue : super.getOrDefault((Key) key, (Value) defaultValue);
    }
}
