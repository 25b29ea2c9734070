package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A remembered click action of a list row: hands the row's item to the list's callback. The kind
 * only tells the call sites apart (DeliveryRowContent2: 1 and 3 the first callback, 2 and 4 the
 * second); each does the same.
 */
public final class Thunk1 implements Function0 {
    public final Function1 callback;
    public final Object item;
    public final int kind;

    public Thunk1(Function1 callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
