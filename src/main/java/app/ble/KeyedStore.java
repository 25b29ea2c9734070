package app.ble;

import X2.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedStore {
    public final String key;
    public final Function0 callback;
    public final o_2 state;

    /**
     * Only key is checked for null. callback is stored as given, so it may be null.
     */
    public KeyedStore(String str, Function0 function0) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
        this.callback = function0;
        o_2 state = new o_2(true);
        state.N(null);
        this.state = state;
    }
}
