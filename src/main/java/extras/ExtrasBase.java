package extras;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keyed extras handed to a factory (app.kit.Extras, app.kit.EmptyExtras): a map from key to value,
 * in insertion order.
 */
public abstract class ExtrasBase {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    /** The int is unused. */
    public ExtrasBase(int marker) {
    }
}
