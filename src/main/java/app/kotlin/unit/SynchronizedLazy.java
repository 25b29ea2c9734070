/*
 * Lazy value guarded by double-checked locking on the instance itself. A volatile read of
 * cachedValue serves the fast path, and only a caller that still finds Channel.UNINITIALIZED under
 * the lock runs the initializer. If the initializer throws, cachedValue keeps the marker and the
 * next call tries again.
 */
package app.kotlin.unit;

import app.check.Intrinsics;
import app.compose.function.Thunk;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object cachedValue;
    public final Object lock;
    public Thunk initializer;

    public SynchronizedLazy(Thunk initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.cachedValue = Channel.UNINITIALIZED;
        // Locks on the object itself, so outside code that synchronizes on this instance contends
        // with initialization.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object value = this.cachedValue;
        Channel channel = Channel.UNINITIALIZED;
        if (value != channel) {
            return value;
        }

        Object result;
        synchronized (lock) {
            // Re-reads under the lock because another thread may have stored the value between the
            // unlocked check and acquiring the lock.
            result = this.cachedValue;
            if (result == channel) {
                Thunk it = this.initializer;
                Intrinsics.checkNotNull(it);
                result = it.invoke();
                this.cachedValue = result;
                // The initializer is cleared only after the value is stored, so the checkNotNull
                // above cannot see null while the marker is still present.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != Channel.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
