// The per-index lambda that LazyListScope.items(List, key, ...) builds (inlined library code):
// kind 29 is the key, index -> key(items[index]).
package lists;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements L2.c_2 {
    private final Function1 key;
    private final List items;

    public ItemKeyLambda(int kind, Function1 key, List items) {
        if (kind != 29) {
            throw new IllegalArgumentException("no item lambda of kind " + kind);
        }
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
