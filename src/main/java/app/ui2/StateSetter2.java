/*
 * Kind picks how the argument is treated. Kinds 0, 1, 2 and 5 store a non-null string as is, 3
 * stores download progress, 4 stores a cleaned-up string, 6 stores a Boolean, and any other kind
 * builds list items. DownloadRequest uses kind 3 as its progress callback.
 */
package app.ui2;

import java.util.List;

import app.check.Intrinsics;
import app.compose.MutableState;
import app.compose.function.Function1;
import app.directory.RangeUtils;
import app.kotlin.unit.Unit;
import app.lazy.LazyListScope;
import app.persistent.ComposableLambdaHolder;
import app.text.NumberParser;
import app.text.StringUtils;

// Single-argument lambdas that write their argument, or a value built from it, into the state; the default mode
// fills a lazy column from the list held in the state.
public final class StateSetter2 implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter2(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // app.compose.function.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                // Throws if the string is null, so the state never receives null from kinds 0, 1,
                // 2, 4 and 5.
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.state.setValue(str3);
                return Unit.INSTANCE;
            case 3:
                // Progress is clamped into 0..1 before being wrapped, so 1.3 is stored as
                // Downloading(1.0) and -0.2 as Downloading(0.0).
                this.state.setValue(new Downloading(RangeUtils.clamp(((Float) obj).floatValue(), 0.0f, 1.0f)));
                return Unit.INSTANCE;
            case 4:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // Tabs, then newlines, are replaced by single spaces before StringUtils.truncate
                // is given the limit 40.
                this.state.setValue(StringUtils.truncate(40, NumberParser.replace(NumberParser.replace(str4, "\t", " "), "\n", " ")));
                return Unit.INSTANCE;
            case 5:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                this.state.setValue(str5);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The list is read once per call and captured by the key, content type and item
                // lambdas, so they all index the same list whose size was counted.
                final List list = (List) this.state.getValue();
                ListItemKey keySelector = new ListItemKey(22);
                int size = list.size();
                ListLambda key = new ListLambda(9, keySelector, list);
                IndexedItemLambda contentType = new IndexedItemLambda(16, list);
                MessageListItemLambda itemContent = new MessageListItemLambda(4, list);
                // The item content holder is built with true as its last argument, unlike the
                // static holders in ComposableLambdas3.
                LazyColumn.items(size, key, contentType, new ComposableLambdaHolder(-632812321, itemContent, true));
                return Unit.INSTANCE;
        }
    }
}
