/*
 * Pairs a required string key with a begin callback returning Boolean and a status deferred that
 * starts incomplete and has no parent job; nothing here runs begin or completes status.
 */
package app.ble;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedStore {
    public final String key;
    public final Function0<Boolean> begin;
    public final kotlinx.coroutines.CompletableDeferred<Integer> status;

    public KeyedStore(String str, Function0 function0) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
        this.begin = function0;
        this.status = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }
}
