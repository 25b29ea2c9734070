/*
 * Lazy value computed by a Thunk initializer and published by compare-and-set on field d, which
 * starts at the Channel.UNINITIALIZED marker. Threads that race on the first call may each run the
 * initializer, but only the first stored result is kept, and every racing caller returns that
 * result. The initializer is dropped after a successful store.
 */
package app.kotlin.unit;

import app.check.ComposableLambda;
import app.compose.function.Thunk;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    // Updates the field "d" by name, so that field keeps this name.
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "d");
    public volatile Object d = Channel.UNINITIALIZED;
    public volatile ComposableLambda initializer;

    @Override
    public final Object getValue() {
        Object value = this.d;
        Channel channel = Channel.UNINITIALIZED;
        if (value == channel) {
            // A null initializer, as after a successful store clears it, skips computing and falls
            // through to re-read d.
            ComposableLambda it = this.initializer;
            if (it != null) {
                Object newValue = ((Thunk) it).invoke();
                // Retries the CAS only while d still holds the marker. If another thread stored
                // first, the loop ends, this thread's newValue is discarded, and the re-read of d
                // returns the winner's value.
                do {
                    if (VALUE_UPDATER.compareAndSet(this, channel, newValue)) {
                        this.initializer = null;
                        return newValue;
                    }
                } while (VALUE_UPDATER.get(this) == channel);
            }

            Object current = this.d;

            return current;
        }

        return value;
    }

    @Override
    public final boolean isInitialized() {
        return this.d != Channel.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
