package lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** The LazyListScope calls whose compiled forms the code names differently: item and items. */
@SuppressWarnings("unchecked")
public final class LazyListScopes {
    private LazyListScopes() {
    }

    private static androidx.compose.foundation.lazy.LazyListScope real(LazyListScope scope) {
        return (androidx.compose.foundation.lazy.LazyListScope) (Object) scope;
    }

    /** item(key, contentType = null, content); mask bit 0: no key. */
    public static void item(LazyListScope scope, Object key, Object content, int mask) {
        real(scope).item((mask & 1) != 0 ? null : key, null, (Function3) content);
    }

    /** items(count, key, contentType, itemContent) */
    public static void items(LazyListScope scope, int count, Object key, Object contentType, Object itemContent) {
        real(scope).items(count, (Function1) key, (Function1) contentType, (Function4) itemContent);
    }
}
