package C2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambdas of the app, chosen by kind. Kind 19 is the key of the node log list
 * (StateSetterLambda target 23): each line is keyed by its index in the list.
 */
public final class b_2 extends Lambda implements Function2 {
    public final int kind;

    public b_2(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        switch (this.kind) {
            case 19:
                // Log lines may repeat, so the position, not the line, is the key.
                return Integer.valueOf(((Number) index).intValue());
            default:
                throw new IllegalStateException("C2.b_2: no lambda of kind " + this.kind);
        }
    }
}
