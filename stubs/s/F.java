// Compile-time name for androidx.compose.foundation.layout.FlowLayoutKt (build/aliases/chatui.txt).
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowOverflow;

public final class F {
    private F() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, default) */
    public static native void a(X.p_2 modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, kotlin.jvm.functions.Function3 content, L.p_2 composer,
            int changed, int defaults);
}
