/*
 * Takes an index and reads the element at that position in the captured list, returning null
 * whatever the element is. All 17 branches chosen by $variant do the same thing, so the variant
 * changes nothing about the result. The only observable effect is that List.get is called with the
 * index.
 */
package app.ui2;

import java.util.List;

import app.check.ComposableLambda;
import app.compose.function.Function1;

/**
 * Arity 1: the single argument is the index, which must be a Number.
 */
public final class IndexedItemLambda extends ComposableLambda implements Function1 {
    public final int $variant;
    public final List $items;

    public IndexedItemLambda(int i, List list) {
        super(1);
        this.$variant = i;
        this.$items = list;
    }

    @Override // app.compose.function.Function1
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0:
                // get throws IndexOutOfBoundsException for a negative index or one at or past the
                // list size, so an out-of-range index fails here rather than yielding null; the
                // element itself is discarded.
                this.$items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 8:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 9:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 10:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 11:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 12:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 13:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 14:
                this.$items.get(((Number) obj).intValue());
                return null;
            case 15:
                this.$items.get(((Number) obj).intValue());
                return null;
            default:
                this.$items.get(((Number) obj).intValue());
                return null;
        }
    }
}
