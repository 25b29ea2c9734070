/*
 * Implements five one-argument callbacks over two L.b0_2 state holders, and the variant selects
 * which one runs. Variant 0 returns a CleanupRunnable tied to both holders, and variant 1 fills a
 * LazyColumn scope from the list held in the first holder. Variants 2 to 4 each take a string,
 * store it or a value derived from it in the first holder, and then reset or clear the second
 * holder. Both holders are accessed only through getValue and setValue, so the same pair can be
 * shared with the code that reads them.
 */
package app.chat.ui;

import java.util.List;

import app.sos.RedactingMapper;
import app.ui2.CredentialItemContent;
import app.ui2.IndexedItemLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkyInputLambda implements Function1 {
    public final int variant;
    public final L.b0_2 firstState;
    public final L.b0_2 secondState;

    public SkyInputLambda(L.b0_2 firstState, L.b0_2 secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                // The receiver is only checked for null; the CleanupRunnable is built from the two
                // holders alone.
                Intrinsics.checkNotNullParameter((L.H_2) arg, "$this$DisposableEffect");
                return new CleanupRunnable(2, this.firstState, this.secondState);
            case 1:
                t.f_2 lazyListScope = (t.f_2) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read once per call, so the item count, the key function and the item
                // content all describe the same snapshot.
                List list = (List) this.firstState.getValue();
                RedactingMapper keySelector = new RedactingMapper(18);
                int size = list.size();
                A.x_2 itemKey = new A.x_2(24, keySelector, list);
                IndexedItemLambda indexedItemLambda = new IndexedItemLambda(1, list);
                CredentialItemContent itemContent = new CredentialItemContent(list, this.secondState, 0);
                // Passes the item count, a key function over the same list, a per-index lambda,
                // and the item content wrapped in a T.a with a fixed key; the content also
                // receives secondState.
                lazyListScope.b(size, itemKey, indexedItemLambda, new T.a(-632812321, itemContent, true));
                return Unit.INSTANCE;
            case 2:
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                this.firstState.setValue(it);
                // Each new value clears the second holder to an empty string; for example, typing
                // "ab" leaves first as "ab" and second as "".
                this.secondState.setValue("");
                return Unit.INSTANCE;
            case 3:
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "it");
                this.firstState.setValue(str);
                // The second holder is set to false only when V2.i_2.J1 returns false for the new
                // string; otherwise it keeps its current value.
                if (!V2.i_2.J1(str)) {
                    this.secondState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) arg;
                Intrinsics.checkNotNullParameter(str2, "it");
                // The value stored is the result of V2.i_2.c2(24, input) rather than the raw
                // input, and the second holder is reset to null.
                String it2 = V2.i_2.c2(24, str2);
                this.firstState.setValue(it2);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
