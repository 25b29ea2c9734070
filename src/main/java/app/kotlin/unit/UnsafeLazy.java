/*
 * Lazy value with no synchronization. The first getValue call runs the initializer as a Thunk,
 * caches the result and clears the initializer, so concurrent first calls can each run it.
 */
package app.kotlin.unit;

import app.check.ComposableLambda;
import app.check.Intrinsics;
import app.compose.function.Thunk;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public ComposableLambda initializer;
    public Object cachedValue = Channel.UNINITIALIZED;

    public final Object getValue() {
        if (this.cachedValue == Channel.UNINITIALIZED) {
            Object lambda = this.initializer;

            // Fails when no value is cached and no initializer is set.
            Intrinsics.checkNotNull(lambda);
            this.cachedValue = ((Thunk) lambda).invoke();
            this.initializer = null;
        }

        return this.cachedValue;
    }

    public final boolean isInitialized() {
        return this.cachedValue != Channel.UNINITIALIZED;
    }

    public final String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
