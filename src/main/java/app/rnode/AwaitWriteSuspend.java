package app.rnode;

import app.ble.KeyedStore;
import kotlin.coroutines.Continuation;

/** Waits for a queued chunk write of RNodeBleLink.write and returns its status (RNodeBleCallback). */
public final class AwaitWriteSuspend extends RNodeBleCallback implements L2.e_2 {
    public AwaitWriteSuspend(KeyedStore store, Continuation completion) {
        super(store, completion);
    }
}
