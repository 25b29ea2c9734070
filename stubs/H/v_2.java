// The interval content of lazyColumn from the latest content block: hands on to LazyListIntervalContent.
package H;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class v_2 extends Lambda<Object> implements Function0<Object> {
    private final Object latestContent;

    /** id: the code's lambda number (3). */
    public v_2(int id, Object latestContent) {
        super(0);
        this.latestContent = latestContent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        return new LazyListIntervalContent((Function1) ((State<?>) latestContent).getValue());
    }
}
