// Hands on to LazyListScope.item / items for the code's compiled forms of them (t.f_2.a, t.f_2.b).
package t;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyScopes {
    private LazyScopes() {
    }

    /** item(key, contentType = null, content); mask bit 0: no key. */
    public static void item(f_2 scope, Object key, Object content, int mask) {
        ((LazyListScope) (Object) scope).item((mask & 1) != 0 ? null : key, null, (Function3) content);
    }

    /** items(count, key, contentType, itemContent) */
    public static void items(f_2 scope, int count, Object key, Object contentType, Object itemContent) {
        ((LazyListScope) (Object) scope).items(count, (Function1) key, (Function1) contentType,
                (Function4) itemContent);
    }
}
