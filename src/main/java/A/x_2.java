package A;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Per-index lambdas of LazyListScope.items(list, key = ...) (R8-merged): kinds 23, 24 and 28 give
 * selector(list[index]) for an item index, as MapScreenLambda and SkyInputLambda pass them as the
 * item key.
 */
public final class x_2 implements Function1 {
    public final int kind;
    public final Function1 selector;
    public final List list;

    public x_2(int kind, Function1 selector, List list) {
        this.kind = kind;
        this.selector = selector;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 23:
            case 24:
            case 28:
                return selector.invoke(list.get(((Number) index).intValue()));
            default:
                throw new IllegalStateException("x_2 kind " + kind);
        }
    }
}
